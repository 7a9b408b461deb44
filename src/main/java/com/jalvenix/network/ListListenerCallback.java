/*
 * Implements m by passing a captured z and m, plus the incoming event, to
 * CsvMemberTransfer.access$4500.
 */
package com.jalvenix.network;

import com.codename1.y.z;
import com.codename1.z.m;
import java.util.ArrayList;

final class ListListenerCallback implements m {
    private final z context;
    private final m listener;

    private ListListenerCallback(z context, m listener) {
        this.context = context;
        this.listener = listener;
    }

    public static m create(z context, m listener) {
        return new ListListenerCallback(context, listener);
    }

    @Override
    public void a(Object event) {
        // The event is cast to a raw ArrayList. Any other non-null type throws ClassCastException
        // here.
        CsvMemberTransfer.access$4500(context, listener, (ArrayList) event);
    }
}
