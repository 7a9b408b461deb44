/*
 * Turns a Runnable into an a_2 callback. Each call to a passes that Runnable and the incoming
 * result to the static AppLog.handleAction, so the Runnable runs only if that method runs it.
 */
package com.jalvenix.network.callbacks;

final class ActionResponseBinder implements com.codename1.m.b.a_2 {

    private final Runnable callback;

    private ActionResponseBinder(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Builds a new binder on each call. The Runnable is kept as given, and null is not rejected.
     */
    public static com.codename1.m.b.a_2 create(Runnable callback) {
        return new ActionResponseBinder(callback);
    }

    @Override
    public void a(com.codename1.m.b.c_2 result) {
        AppLog.handleAction(callback, result);
    }

}
