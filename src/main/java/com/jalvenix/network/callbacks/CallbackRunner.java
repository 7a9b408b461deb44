/*
 * Runnable that keeps one z reference and passes it to PanelFactory.access$5800 on every run.
 */
package com.jalvenix.network.callbacks;

final class CallbackRunner implements Runnable {
    private final com.codename1.y.z target;

    private CallbackRunner(com.codename1.y.z target) {
        this.target = target;
    }

    public static Runnable create(com.codename1.y.z target) {
        return new CallbackRunner(target);
    }

    @Override
    public void run() {
        PanelFactory.access$5800(target);
    }
}
