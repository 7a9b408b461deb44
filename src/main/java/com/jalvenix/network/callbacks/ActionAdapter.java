/*
 * Wraps a Runnable as a b_2. Each call to its a method runs the Runnable through
 * StatusBar.access$2800, which ignores the a_2 argument.
 */
package com.jalvenix.network.callbacks;

final class ActionAdapter implements com.codename1.y.b.b_2 {
    private final Runnable action;

    private ActionAdapter(Runnable action) {
        this.action = action;
    }

    public static com.codename1.y.b.b_2 create(Runnable action) {
        return new ActionAdapter(action);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        StatusBar.access$2800(action, event);
    }
}
