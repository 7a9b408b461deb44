/*
 * On each event, forwards a captured t field, text, hint, form and callback array, with the event,
 * to NetworkController.invokeTextA.
 */
package com.jalvenix.network.callbacks;

final class TextActionCallbackA implements com.codename1.y.b.b_2 {
    /**
     * The same t object is passed on every event, so invokeTextA receives its contents as they are
     * at event time.
     */
    private final com.codename1.y.t field;
    private final String text;
    private final String hint;
    private final com.codename1.y.r form;
    private final Runnable[] callbacks;

    private TextActionCallbackA(com.codename1.y.t field, String text, String hint, com.codename1.y.r form, Runnable[] callbacks) {
        this.field = field;
        this.text = text;
        this.hint = hint;
        this.form = form;
        this.callbacks = callbacks;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.t field, String text, String hint, com.codename1.y.r form, Runnable[] callbacks) {
        return new TextActionCallbackA(field, text, hint, form, callbacks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeTextA(field, text, hint, form, callbacks, event);
    }
}
