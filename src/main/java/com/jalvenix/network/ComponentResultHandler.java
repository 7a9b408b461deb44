/*
 * Bridges an m callback to ContactForm.handleComponent. The incoming Object is cast to ac, so a
 * value of any other type throws ClassCastException before the ProviderListener is involved.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.PanelFactory.ProviderListener;

final class ComponentResultHandler implements m {
    private final ProviderListener listener;

    private ComponentResultHandler(ProviderListener listener) {
        this.listener = listener;
    }

    public static m create(ProviderListener listener) {
        return new ComponentResultHandler(listener);
    }

    @Override
    public void a(Object value) {
        ContactForm.handleComponent(this.listener, (ac) value);
    }
}
