/*
 * Casts the received value to String and passes it, along with a captured item list, two strings,
 * a form and callbacks, to NetworkController.invokeStringValue.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

final class StringValueCallback implements com.codename1.z.m {
    private final ArrayList items;
    private final String first;
    private final String second;
    private final com.codename1.y.r form;
    private final Runnable[] callbacks;

    private StringValueCallback(ArrayList items, String first, String second, com.codename1.y.r form, Runnable[] callbacks) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.form = form;
        this.callbacks = callbacks;
    }

    public static com.codename1.z.m create(ArrayList items, String first, String second, com.codename1.y.r form, Runnable[] callbacks) {
        return new StringValueCallback(items, first, second, form, callbacks);
    }

    @Override
    public void a(Object value) {
        // Any value that is not a String throws ClassCastException at this cast; null reaches
        // invokeStringValue as null.
        NetworkController.invokeStringValue(items, first, second, form, callbacks, (String) value);
    }
}
