/*
 * Captures five values: a String array, a title, an int position, a text and a form. When run, it
 * replays them in one NetworkCore call. create and the constructor take the same parameters in the
 * same order.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured names, title, index, text and form to {@link NetworkCore}.
 */
final class FormUpdateTask implements Runnable {

    /**
     * The array is held by reference. If a caller changes its elements before run, the NetworkCore
     * call sees the new contents.
     */
    private final String[] names;

    private final String title;

    private final int index;

    private final String text;

    private final com.jalvenix.network.callbacks.ExtendedForm form;

    private FormUpdateTask(String[] name, String title, int pos,
                           String label, com.jalvenix.network.callbacks.ExtendedForm form) {
        this.names = name;
        this.title = title;
        index = pos;
        text = label;
        this.form = form;
    }

    public static Runnable create(String[] name, String title, int pos, String label,
                                  com.jalvenix.network.callbacks.ExtendedForm form) {
        return new FormUpdateTask(name, title, pos, label, form);
    }

    @Override
    public void run() {
        // Constructor parameters pos and label land in index and text. The call passes names,
        // title, index, text, then form.
        NetworkCore.access$7200(names, title, index, text, form);
    }
}
