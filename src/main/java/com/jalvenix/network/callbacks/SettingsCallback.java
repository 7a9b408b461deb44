/*
 * Implements b_2 by forwarding the stored NetworkService and each received event to a static
 * NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class SettingsCallback implements b_2 {
    private final NetworkService owner;

    private SettingsCallback(NetworkService owner) {
        this.owner = owner;
    }

    public static b_2 create(NetworkService owner) {
        return new SettingsCallback(owner);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$3300(owner, evt);
    }
}
