/*
 * Adapts an m callback: the incoming Object is cast to a raw ArrayList and passed, with the stored
 * z and m values, to ContactForm.handleItems.
 */
package com.jalvenix.network;

import com.codename1.y.z;
import com.codename1.z.m;
import java.util.ArrayList;

final class ListHandler implements m {
    private final z owner;
    private final m handler;

    private ListHandler(z owner, m handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public static m create(z owner, m handler) {
        return new ListHandler(owner, handler);
    }

    @Override
    public void a(Object value) {
        ContactForm.handleItems(this.owner, this.handler, (ArrayList) value);
    }
}
