/*
 * Holds only an ExtendedForm. When a is called, it passes that form and the a_2 result to the
 * static NetworkCache.access$4500, with no NetworkCache instance involved.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class InfoListener implements b_2 {
    private final ExtendedForm info;

    private InfoListener(ExtendedForm info) {
        this.info = info;
    }

    public static b_2 create(ExtendedForm info) {
        return new InfoListener(info);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$4500(info, result);
    }
}
