package com.jalvenix.network.callbacks;

/**
 * Response callback that passes the captured popup, a Runnable and the response to
 * AppLog.onDownloadRunnableAction.
 */
final class ServiceResponseHandler implements com.codename1.y.b.b_2 {

    private final CapturePopup popup;
    private final Runnable    callback;

    private ServiceResponseHandler(CapturePopup popup, Runnable callback) {
        this.popup    = popup;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(CapturePopup popup, Runnable callback) {
        return new ServiceResponseHandler(popup, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // The response goes through uncast.
        AppLog.onDownloadRunnableAction(popup, callback, response);
    }

}
