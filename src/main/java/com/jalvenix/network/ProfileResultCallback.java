/*
 * Stores a ba and an x when created. Once a receives an a_2 result, it hands all three to
 * ContactForm.applyProfile in that order and performs no checks of its own.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.ba;
import com.codename1.y.x;

final class ProfileResultCallback implements b_2 {
    private final ba manager;
    private final x state;

    private ProfileResultCallback(ba manager, x state) {
        this.manager = manager;
        this.state = state;
    }

    public static b_2 create(ba manager, x state) {
        return new ProfileResultCallback(manager, state);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.applyProfile(this.manager, this.state, result);
    }
}
