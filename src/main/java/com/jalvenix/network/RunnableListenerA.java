/*
 * Wraps one Runnable as a b_2 callback; a passes it and its argument to
 * NetworkService.access$14100 and does nothing itself.
 */
package com.jalvenix.network;

final class RunnableListenerA implements com.codename1.y.b.b_2 {
    private final Runnable action;

    private RunnableListenerA(Runnable action) {
        this.action = action;
    }

    public static com.codename1.y.b.b_2 create(Runnable action) {
        return new RunnableListenerA(action);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$14100(action, reply);
    }
}
