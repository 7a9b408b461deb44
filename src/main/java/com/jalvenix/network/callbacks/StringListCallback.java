/*
 * Casts each received value to ArrayList and passes it, with two captured strings, a form and
 * callbacks, to NetworkController.invokeStringList.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

final class StringListCallback implements com.codename1.z.m {
    private final String first;
    private final String second;
    private final com.codename1.y.r form;
    private final Runnable[] callbacks;

    private StringListCallback(String first, String second, com.codename1.y.r form, Runnable[] callbacks) {
        this.first = first;
        this.second = second;
        this.form = form;
        this.callbacks = callbacks;
    }

    public static com.codename1.z.m create(String first, String second, com.codename1.y.r form, Runnable[] callbacks) {
        return new StringListCallback(first, second, form, callbacks);
    }

    @Override
    public void a(Object values) {
        // Input that is not an ArrayList throws ClassCastException; null is passed on as null.
        NetworkController.invokeStringList(first, second, form, callbacks, (ArrayList) values);
    }
}
