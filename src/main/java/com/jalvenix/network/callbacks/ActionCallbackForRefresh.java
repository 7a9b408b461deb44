/*
 * Adapts the b_2 callback so that each event reaches NetworkController.invokeRefreshAction,
 * together with the controller fixed at creation.
 */
package com.jalvenix.network.callbacks;

final class ActionCallbackForRefresh implements com.codename1.y.b.b_2 {
    private final NetworkController controller;

    private ActionCallbackForRefresh(NetworkController controller) {
        this.controller = controller;
    }

    /**
     * The constructor is private, so this is the only way to build an instance.
     */
    public static com.codename1.y.b.b_2 create(NetworkController controller) {
        return new ActionCallbackForRefresh(controller);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeRefreshAction(controller, event);
    }
}
