/*
 * Callback tied to a fixed string. Each a(value) passes that key and the raw, uncast value to
 * DocumentListDialog.access$4100.
 */
package com.jalvenix.network.callbacks;

final class PropertyCallback implements com.codename1.z.m {
    private final String key;

    private PropertyCallback(String key) {
        this.key = key;
    }

    public static com.codename1.z.m create(String key) {
        return new PropertyCallback(key);
    }

    @Override
    public void a(Object value) {
        DocumentListDialog.access$4100(key, value);
    }
}
