/*
 * Binds one ContactFormListener at creation so it can be registered through a single-method event
 * interface; the reference is final, so every event reaches the same listener.
 */
package com.jalvenix.network;

/**
 * Forwards each event, together with the captured action, to ContactFormListener.onFormShown.
 */
final class ViewCallback implements com.codename1.y.b.b_2 {

    private final ContactFormListener contactFormAction;

    private ViewCallback(ContactFormListener contactFormAction) {
        this.contactFormAction = contactFormAction;
    }

    public static com.codename1.y.b.b_2 create(ContactFormListener contactFormAction) {
        return new ViewCallback(contactFormAction);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        ContactFormListener.onFormShown(contactFormAction, evt);
    }
}
