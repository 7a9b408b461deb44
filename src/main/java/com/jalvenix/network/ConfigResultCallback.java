/*
 * Stores a t value at creation and, on a call to a, forwards it with the a_2 result to
 * CallbackDispatcher.invokeConfig rather than to ContactForm.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class ConfigResultCallback implements b_2 {
    private final t target;

    private ConfigResultCallback(t target) {
        this.target = target;
    }

    public static b_2 create(t target) {
        return new ConfigResultCallback(target);
    }

    @Override
    public void a(a_2 result) {
        CallbackDispatcher.invokeConfig(this.target, result);
    }
}
