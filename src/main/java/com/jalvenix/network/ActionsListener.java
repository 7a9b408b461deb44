/*
 * Wraps a Runnable array as a b_2 callback; every call to a forwards the same array and its
 * argument to NetworkService.access$12300.
 */
package com.jalvenix.network;

final class ActionsListener implements com.codename1.y.b.b_2 {
    private final Runnable[] actions;

    private ActionsListener(Runnable[] actions) {
        this.actions = actions;
    }

    public static com.codename1.y.b.b_2 create(Runnable[] actions) {
        return new ActionsListener(actions);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$12300(actions, reply);
    }
}
