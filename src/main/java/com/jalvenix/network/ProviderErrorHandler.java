/*
 * Its a(Object) casts the argument to ac and passes it, with the stored ProviderListener, to
 * NetworkManager.access$11700.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;
import com.jalvenix.network.ui.provider.ProviderListener;

final class ProviderErrorHandler implements m {
    private final ProviderListener provider;

    private ProviderErrorHandler(ProviderListener provider) {
        this.provider = provider;
    }

    public static m create(ProviderListener provider) {
        return new ProviderErrorHandler(provider);
    }

    @Override
    public void a(Object param) {
        // A non-null argument of another type throws ClassCastException here; null passes the
        // cast.
        NetworkManager.access$11700(provider, (ac) param);
    }
}
