package com.jalvenix.network;

/**
 * Forwards each event, together with the captured action, to ContactFormAction.handleEvent.
 */
final class ViewCallback implements com.codename1.y.b.b_2 {

    private final ContactFormAction contactFormAction;

    private ViewCallback(ContactFormAction contactFormAction) {
        this.contactFormAction = contactFormAction;
    }

    public static com.codename1.y.b.b_2 create(ContactFormAction contactFormAction) {
        return new ViewCallback(contactFormAction);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        ContactFormAction.handleEvent(contactFormAction, evt);
    }
}
