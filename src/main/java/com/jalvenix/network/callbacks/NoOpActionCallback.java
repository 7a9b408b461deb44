/*
 * A shared, stateless b_2 callback. Each event is forwarded only to
 * NetworkController.invokeNoOpAction, with no captured state.
 */
package com.jalvenix.network.callbacks;

final class NoOpActionCallback implements com.codename1.y.b.b_2 {
    private static final NoOpActionCallback INSTANCE = new NoOpActionCallback();

    private NoOpActionCallback() {
    }

    public static com.codename1.y.b.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeNoOpAction(event);
    }
}
