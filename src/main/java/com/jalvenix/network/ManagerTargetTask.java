/*
 * Despite its Task name, implements b_2 rather than Runnable: each call to a forwards the captured
 * CapturePopup and its argument to NetworkManager.access$4300.
 */
package com.jalvenix.network;

final class ManagerTargetTask implements com.codename1.y.b.b_2 {
    private final com.jalvenix.network.callbacks.CapturePopup target;

    private ManagerTargetTask(com.jalvenix.network.callbacks.CapturePopup target) {
        this.target = target;
    }

    public static com.codename1.y.b.b_2 create(com.jalvenix.network.callbacks.CapturePopup target) {
        return new ManagerTargetTask(target);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        NetworkManager.access$4300(target, result);
    }

}
