/*
 * Holds two strings, a form and a callback array. On each event it passes all of them, with the
 * event, to NetworkController.invokeWithTextArgs.
 */
package com.jalvenix.network.callbacks;

final class ActionCallbackWithTextArgs implements com.codename1.y.b.b_2 {
    private final String first;
    private final String second;
    private final com.codename1.y.r form;
    private final Runnable[] callbacks;

    private ActionCallbackWithTextArgs(String first, String second, com.codename1.y.r form, Runnable[] callbacks) {
        this.first = first;
        this.second = second;
        this.form = form;
        this.callbacks = callbacks;
    }

    public static com.codename1.y.b.b_2 create(String first, String second, com.codename1.y.r form, Runnable[] callbacks) {
        // first and second share a type, so swapping them at a call site still compiles. The
        // callbacks array is stored as given, not copied.
        return new ActionCallbackWithTextArgs(first, second, form, callbacks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeWithTextArgs(first, second, form, callbacks, event);
    }
}
