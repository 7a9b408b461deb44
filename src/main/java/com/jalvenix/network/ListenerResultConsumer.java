/*
 * Implements m for a ProviderListener: a casts its Object argument to ac and passes the listener
 * and that value to NetworkService.runListenerResult.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;
import com.jalvenix.network.ui.panel.ProviderListener;

final class ListenerResultConsumer implements m {
    private final ProviderListener listener;

    private ListenerResultConsumer(ProviderListener listener) {
        this.listener = listener;
    }

    public static m create(ProviderListener listener) {
        return new ListenerResultConsumer(listener);
    }

    @Override
    public void a(Object value) {
        NetworkService.runListenerResult(listener, (ac) value);
    }
}
