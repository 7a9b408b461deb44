/*
 * Its a(Object) casts the argument to String and passes it, with the stored AvatarHolder, to
 * NetworkManager.access$11600. Any other non-null type throws ClassCastException.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.AvatarHolder;

final class SourceErrorHandler implements m {
    private final AvatarHolder source;

    private SourceErrorHandler(AvatarHolder source) {
        this.source = source;
    }

    public static m create(AvatarHolder source) {
        return new SourceErrorHandler(source);
    }

    @Override
    public void a(Object param) {
        NetworkManager.access$11600(source, (String) param);
    }
}
