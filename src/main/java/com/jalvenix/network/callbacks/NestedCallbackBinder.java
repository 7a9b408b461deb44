package com.jalvenix.network.callbacks;

/**
 * Listener that passes a value, cast to ImageEntry, to ChatManager.onImageEdited together
 * with an inner listener and a form.
 */
final class NestedCallbackBinder implements com.codename1.z.m {

    private final com.codename1.z.m listener;
    private final ExtendedForm      form;

    private NestedCallbackBinder(com.codename1.z.m listener, ExtendedForm form) {
        this.listener = listener;
        this.form     = form;
    }

    public static com.codename1.z.m create(com.codename1.z.m listener, ExtendedForm form) {
        return new NestedCallbackBinder(listener, form);
    }

    @Override
    public void a(Object value) {
        // The cast throws ClassCastException for a value that is not an ImageEntry, and then the
        // inner listener is never reached.
        ChatManager.onImageEdited(listener, form, (com.jalvenix.network.model.ImageEntry) value);
    }

}
