/*
 * Forwards every value received through z.m to controller.onValue unchanged, with no cast or null
 * check, on the controller fixed at creation.
 */
package com.jalvenix.network.callbacks;

final class ValueCallbackWrapper implements com.codename1.z.m {
    private final NetworkController controller;

    private ValueCallbackWrapper(NetworkController controller) {
        this.controller = controller;
    }

    public static com.codename1.z.m create(NetworkController controller) {
        return new ValueCallbackWrapper(controller);
    }

    @Override
    public void a(Object values) {
        controller.onValue(values);
    }
}
