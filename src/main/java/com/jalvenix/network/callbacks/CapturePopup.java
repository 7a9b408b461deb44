package com.jalvenix.network.callbacks;

/**
 * The popup shown over a chart while the page captures it: a message, a busy indicator and a
 * cancel button. It does not block the chart; disposing it ends the capture.
 */
public class CapturePopup extends com.codename1.y.t {

    private boolean animateShow;
    private boolean animateMove;

    /** Whether the popup slides in when shown. */
    public void c(boolean on) {
        animateShow = on;
    }

    /** Whether the popup slides when moved. */
    public void d(boolean on) {
        animateMove = on;
    }

    /**
     * Shows the popup with the given margins from the top, bottom, left and right of the screen.
     */
    public void a(int top, int bottom, int left, int right) {
        b("Center", false);
    }

    /**
     * Moves an open popup to the given margins; animate tells whether it slides there.
     */
    public void a(int top, int bottom, int left, int right, boolean animate) {
        bZ();
    }
}
