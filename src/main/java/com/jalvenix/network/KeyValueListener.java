/*
 * Pairs a fixed key with each delivered value, cast to Boolean, and passes both to
 * AppLauncher.setPendingAndOpen.
 */
package com.jalvenix.network;

final class KeyValueListener implements com.codename1.z.m {
    private final String key;

    private KeyValueListener(String str) {
        key = str;
    }

    public static com.codename1.z.m create(String str) {
        return new KeyValueListener(str);
    }

    @Override
    public void a(Object obj) {
        AppLauncher.setPendingAndOpen(key, (Boolean) obj);
    }
}
