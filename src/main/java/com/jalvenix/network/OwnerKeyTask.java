/*
 * Pairs a NetworkService instance with a key; run hands both to the static
 * NetworkService.runOwnerKey instead of calling a method on owner.
 */
package com.jalvenix.network;

final class OwnerKeyTask implements Runnable {
    private final NetworkService owner;
    private final String key;

    private OwnerKeyTask(NetworkService owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static Runnable create(NetworkService owner, String key) {
        return new OwnerKeyTask(owner, key);
    }

    @Override
    public void run() {
        NetworkService.runOwnerKey(owner, key);
    }
}
