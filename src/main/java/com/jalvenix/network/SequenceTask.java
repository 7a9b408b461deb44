/*
 * Runnable counterpart of SequenceCallback: run passes the stored string and task array, with no
 * event, to ContactForm.runSequence.
 */
package com.jalvenix.network;

final class SequenceTask implements Runnable {
    private final String text;
    private final Runnable[] tasks;

    private SequenceTask(String text, Runnable[] tasks) {
        this.text = text;
        this.tasks = tasks;
    }

    public static Runnable create(String text, Runnable[] tasks) {
        return new SequenceTask(text, tasks);
    }

    @Override
    public void run() {
        ContactForm.runSequence(this.text, this.tasks);
    }
}
