/*
 * Adapts an array of Runnable actions to the b_2 callback interface, handing the array and each
 * incoming argument to NetworkService.access$8300.
 */
package com.jalvenix.network;

final class ActionDispatcherA implements com.codename1.y.b.b_2 {
    private final Runnable[] actions;

    private ActionDispatcherA(Runnable[] actions) {
        this.actions = actions;
    }

    public static com.codename1.y.b.b_2 create(Runnable[] actions) {
        return new ActionDispatcherA(actions);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$8300(actions, reply);
    }
}
