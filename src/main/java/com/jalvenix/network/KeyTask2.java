/*
 * Wraps a single string so that run forwards it to NetworkService.runKeyTask2.
 */
package com.jalvenix.network;

final class KeyTask2 implements Runnable {
    private final String key;

    private KeyTask2(String key) {
        this.key = key;
    }

    public static Runnable create(String key) {
        return new KeyTask2(key);
    }

    @Override
    public void run() {
        NetworkService.runKeyTask2(key);
    }
}
