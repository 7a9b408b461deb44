/*
 * Adapts a NetworkController to the b_2 callback interface: each call to a() forwards the
 * controller and the incoming event to NetworkController.applyController.
 */
package com.jalvenix.network;

final class ControllerApplier implements com.codename1.y.b.b_2 {
    private final NetworkController controller;

    private ControllerApplier(NetworkController owner) {
        controller = owner;
    }

    public static com.codename1.y.b.b_2 create(NetworkController owner) {
        return new ControllerApplier(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyController(controller, event);
    }
}
