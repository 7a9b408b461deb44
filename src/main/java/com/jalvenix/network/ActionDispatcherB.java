/*
 * Holds a Runnable array and, each time a is called, passes that array with the argument to
 * NetworkService.access$8400 and does no other work.
 */
package com.jalvenix.network;

final class ActionDispatcherB implements com.codename1.y.b.b_2 {
    private final Runnable[] actions;

    private ActionDispatcherB(Runnable[] actions) {
        this.actions = actions;
    }

    public static com.codename1.y.b.b_2 create(Runnable[] actions) {
        return new ActionDispatcherB(actions);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$8400(actions, reply);
    }
}
