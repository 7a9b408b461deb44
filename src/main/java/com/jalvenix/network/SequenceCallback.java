/*
 * Event-driven counterpart of SequenceTask: it stores the same string and task array, but forwards
 * them with the incoming a_2 event to ContactForm.handleSequence.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class SequenceCallback implements b_2 {
    private final String text;
    private final Runnable[] tasks;

    private SequenceCallback(String text, Runnable[] tasks) {
        this.text = text;
        this.tasks = tasks;
    }

    public static b_2 create(String text, Runnable[] tasks) {
        return new SequenceCallback(text, tasks);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.handleSequence(this.text, this.tasks, event);
    }
}
