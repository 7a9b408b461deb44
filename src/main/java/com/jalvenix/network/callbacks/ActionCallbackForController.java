/*
 * Adapts the b_2 callback to NetworkController: each event passed to a is forwarded to
 * invokeControllerAction, along with the one controller captured at creation.
 */
package com.jalvenix.network.callbacks;

final class ActionCallbackForController implements com.codename1.y.b.b_2 {
    private final NetworkController controller;

    private ActionCallbackForController(NetworkController controller) {
        this.controller = controller;
    }

    /**
     * The constructor is private, so this is the only way to build an instance.
     */
    public static com.codename1.y.b.b_2 create(NetworkController controller) {
        return new ActionCallbackForController(controller);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeControllerAction(controller, event);
    }
}
