/*
 * Implements m for an AvatarHolder: a casts its argument to String and forwards the holder and
 * that string to NetworkService.runSettingsString.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.AvatarHolder;

final class SettingsStringConsumer implements m {
    private final AvatarHolder settings;

    private SettingsStringConsumer(AvatarHolder settings) {
        this.settings = settings;
    }

    public static m create(AvatarHolder settings) {
        return new SettingsStringConsumer(settings);
    }

    @Override
    public void a(Object value) {
        NetworkService.runSettingsString(settings, (String) value);
    }
}
