/*
 * Binds a controller and a z.m handler so that each event reaches NetworkController.invokeHandler
 * together with both of them.
 */
package com.jalvenix.network.callbacks;

final class ActionCallbackWithHandler implements com.codename1.y.b.b_2 {
    private final NetworkController controller;
    private final com.codename1.z.m handler;

    private ActionCallbackWithHandler(NetworkController controller, com.codename1.z.m handler) {
        this.controller = controller;
        this.handler = handler;
    }

    /**
     * Neither argument is checked for null here; both are stored exactly as passed.
     */
    public static com.codename1.y.b.b_2 create(NetworkController controller, com.codename1.z.m handler) {
        return new ActionCallbackWithHandler(controller, handler);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeHandler(controller, handler, event);
    }
}
