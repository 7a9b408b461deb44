package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures a CapturePopup, an m listener and a NavigationContainer.
 * It sends them with each uncast response to AppLog.handleServiceAction. ServiceCallbackTask
 * captures the same three values.
 */
final class ServiceActionHandler implements com.codename1.y.b.b_2 {

    private final CapturePopup popup;
    private final com.codename1.z.m listener;
    private final NavigationContainer  container;

    private ServiceActionHandler(CapturePopup popup, com.codename1.z.m listener, NavigationContainer container) {
        this.popup     = popup;
        this.listener  = listener;
        this.container = container;
    }

    public static com.codename1.y.b.b_2 create(CapturePopup popup, com.codename1.z.m listener, NavigationContainer container) {
        return new ServiceActionHandler(popup, listener, container);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // Because there is no cast, any a_2 response reaches AppLog unchanged.
        AppLog.handleServiceAction(popup, listener, container, response);
    }

}
