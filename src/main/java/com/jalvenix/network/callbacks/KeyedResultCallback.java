/*
 * Callback tied to a fixed string. Each a(value) passes that key and the raw, uncast value to
 * DocumentListDialog.access$5300.
 */
package com.jalvenix.network.callbacks;

final class KeyedResultCallback implements com.codename1.z.m {
    private final String key;

    private KeyedResultCallback(String key) {
        this.key = key;
    }

    public static com.codename1.z.m create(String key) {
        return new KeyedResultCallback(key);
    }

    @Override
    public void a(Object value) {
        DocumentListDialog.access$5300(key, value);
    }
}
