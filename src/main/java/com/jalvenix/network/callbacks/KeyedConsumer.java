/*
 * Binds one String key and forwards every value it receives, uncast, with that key to a static
 * NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;

final class KeyedConsumer implements m {
    private final String key;

    private KeyedConsumer(String key) {
        this.key = key;
    }

    public static m create(String key) {
        return new KeyedConsumer(key);
    }

    @Override
    public void a(Object value) {
        NetworkService.access$7700(key, value);
    }
}
