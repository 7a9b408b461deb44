/*
 * Callback tied to a fixed string. Each a(value) passes that key and the raw, uncast value to
 * DocumentListDialog.access$6300.
 */
package com.jalvenix.network.callbacks;

final class KeyedCallback implements com.codename1.z.m {
    private final String key;

    private KeyedCallback(String key) {
        this.key = key;
    }

    public static com.codename1.z.m create(String key) {
        return new KeyedCallback(key);
    }

    @Override
    public void a(Object value) {
        DocumentListDialog.access$6300(key, value);
    }
}
