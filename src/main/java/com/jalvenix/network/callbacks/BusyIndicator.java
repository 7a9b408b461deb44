package com.jalvenix.network.callbacks;

/**
 * An infinite progress indicator shown while a chart is captured.
 */
public class BusyIndicator extends com.codename1.y.ah {

    public BusyIndicator() {
        super("", "BusyIndicator");
    }
}
