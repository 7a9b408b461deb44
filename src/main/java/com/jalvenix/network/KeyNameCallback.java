/*
 * Captures one String at creation and passes it, followed by each a(a_2) argument, to
 * NetworkManager.access$13300.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class KeyNameCallback implements b_2 {
    private final String name;

    private KeyNameCallback(String name) {
        this.name = name;
    }

    public static b_2 create(String name) {
        return new KeyNameCallback(name);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$13300(name, param);
    }
}
