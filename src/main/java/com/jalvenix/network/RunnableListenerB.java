/*
 * Same shape as RunnableListenerA, but it forwards the stored Runnable and each argument to
 * NetworkService.access$14300 instead of access$14100.
 */
package com.jalvenix.network;

final class RunnableListenerB implements com.codename1.y.b.b_2 {
    private final Runnable action;

    private RunnableListenerB(Runnable action) {
        this.action = action;
    }

    public static com.codename1.y.b.b_2 create(Runnable action) {
        return new RunnableListenerB(action);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$14300(action, reply);
    }
}
