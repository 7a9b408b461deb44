package com.jalvenix.network;

/**
 * Captures the key and forwards it to AppLauncher.openLinkTarget.
 */
final class KeyTask implements Runnable {
    private final String key;

    private KeyTask(String key) {
        this.key = key;
    }

    public static Runnable create(String key) {
        return new KeyTask(key);
    }

    @Override
    public void run() {
        AppLauncher.openLinkTarget(key);
    }

}
