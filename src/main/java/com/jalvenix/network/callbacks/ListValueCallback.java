/*
 * Implements the single-argument z.m callback. It casts the received Object to ArrayList and hands
 * it, with the captured list, strings, form and callbacks, to NetworkController.invokeListValue.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

final class ListValueCallback implements com.codename1.z.m {
    private final com.codename1.y.z list;
    private final String text;
    private final String hint;
    private final com.codename1.y.r form;
    private final Runnable[] callbacks;

    private ListValueCallback(com.codename1.y.z list, String text, String hint, com.codename1.y.r form, Runnable[] callbacks) {
        this.list = list;
        this.text = text;
        this.hint = hint;
        this.form = form;
        this.callbacks = callbacks;
    }

    public static com.codename1.z.m create(com.codename1.y.z list, String text, String hint, com.codename1.y.r form, Runnable[] callbacks) {
        return new ListValueCallback(list, text, hint, form, callbacks);
    }

    @Override
    public void a(Object values) {
        // A value that is not an ArrayList throws ClassCastException here; null passes the cast
        // unchanged.
        NetworkController.invokeListValue(list, text, hint, form, callbacks, (ArrayList) values);
    }
}
