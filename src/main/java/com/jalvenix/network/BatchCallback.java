/*
 * Bundles a Boolean, four strings and a task array so that a later a_2 event can be handed,
 * together with all of them, to ContactForm.runBatch.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class BatchCallback implements b_2 {
    private final Boolean flag;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    /**
     * Stored by reference, so whoever built the array can still fill or replace its elements
     * before the event arrives.
     */
    private final Runnable[] tasks;

    private BatchCallback(Boolean flag, String text1, String text2, String text3, String text4, Runnable[] tasks) {
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.tasks = tasks;
    }

    public static b_2 create(Boolean flag, String text1, String text2, String text3, String text4, Runnable[] tasks) {
        return new BatchCallback(flag, text1, text2, text3, text4, tasks);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.runBatch(this.flag, this.text1, this.text2, this.text3, this.text4, this.tasks, event);
    }
}
