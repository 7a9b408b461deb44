/*
 * Runnable pairing a NetworkService with a String key; each run passes both to a static
 * NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class NamedRunnable implements Runnable {
    private final NetworkService owner;
    private final String key;

    private NamedRunnable(NetworkService owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static Runnable create(NetworkService owner, String key) {
        return new NamedRunnable(owner, key);
    }

    @Override
    public void run() {
        NetworkService.access$3200(owner, key);
    }
}
