/*
 * Captures two values of type r and a Runnable array. When run, it passes them in that order to
 * NetworkManager.access$8700.
 */
package com.jalvenix.network;

final class PairActionTask implements Runnable {
    private final com.codename1.y.r first;
    private final com.codename1.y.r second;
    /**
     * Held by reference, so entries written into this array after creation are what the callee
     * sees when run() executes.
     */
    private final Runnable[] actions;

    private PairActionTask(com.codename1.y.r first, com.codename1.y.r second, Runnable[] actions) {
        this.first = first;
        this.second = second;
        this.actions = actions;
    }

    public static Runnable create(com.codename1.y.r first, com.codename1.y.r second,
            Runnable[] actions) {
        return new PairActionTask(first, second, actions);
    }

    @Override
    public void run() {
        NetworkManager.access$8700(first, second, actions);
    }

}
