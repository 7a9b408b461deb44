/*
 * Captures a NetworkRequestHandler and a String key. When a is called, it passes both, followed by
 * the a_2 result, to NetworkRequestHandler.access$6700.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class StringCallbackListener implements b_2 {
    private final NetworkRequestHandler network;
    private final String key;

    private StringCallbackListener(NetworkRequestHandler network, String key) {
        this.network = network;
        this.key = key;
    }

    public static b_2 create(NetworkRequestHandler network, String key) {
        return new StringCallbackListener(network, key);
    }

    @Override
    public void a(a_2 result) {
        NetworkRequestHandler.access$6700(network, key, result);
    }
}
