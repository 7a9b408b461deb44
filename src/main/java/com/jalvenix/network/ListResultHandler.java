/*
 * Receives an Object, casts it to String[] and hands it to ContactForm.handleList, along with a
 * Boolean, four strings and a task array stored at creation.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class ListResultHandler implements m {
    private final Boolean flag;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final Runnable[] tasks;

    private ListResultHandler(Boolean flag, String text1, String text2, String text3, String text4, Runnable[] tasks) {
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.tasks = tasks;
    }

    public static m create(Boolean flag, String text1, String text2, String text3, String text4, Runnable[] tasks) {
        return new ListResultHandler(flag, text1, text2, text3, text4, tasks);
    }

    @Override
    public void a(Object value) {
        // A value that is not a String array throws ClassCastException here. A null passes the
        // cast and reaches handleList as null.
        ContactForm.handleList(this.flag, this.text1, this.text2, this.text3, this.text4, this.tasks, (String[]) value);
    }
}
