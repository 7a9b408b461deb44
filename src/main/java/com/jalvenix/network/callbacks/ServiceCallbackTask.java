package com.jalvenix.network.callbacks;

/**
 * A Runnable that captures a CapturePopup, an m listener and a NavigationContainer and passes them
 * to AppLog.handleServiceCallback. It is the no-response counterpart of ServiceActionHandler,
 * which captures the same three values.
 */
final class ServiceCallbackTask implements Runnable {

    private final CapturePopup popup;
    private final com.codename1.z.m listener;
    private final NavigationContainer  container;

    private ServiceCallbackTask(CapturePopup popup, com.codename1.z.m listener, NavigationContainer container) {
        this.popup     = popup;
        this.listener  = listener;
        this.container = container;
    }

    public static Runnable create(CapturePopup popup, com.codename1.z.m listener, NavigationContainer container) {
        return new ServiceCallbackTask(popup, listener, container);
    }

    @Override
    public void run() {
        AppLog.handleServiceCallback(popup, listener, container);
    }

}
