/*
 * Implements m by casting each received object to String and passing it with the wrapped delegate
 * to NetworkService.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;

final class TextConsumer implements m {
    private final m delegate;

    private TextConsumer(m delegate) {
        this.delegate = delegate;
    }

    public static m create(m delegate) {
        return new TextConsumer(delegate);
    }

    @Override
    public void a(Object data) {
        NetworkService.access$6800(delegate, (String) data);
    }
}
