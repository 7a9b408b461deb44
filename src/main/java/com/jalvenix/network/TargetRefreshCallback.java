/*
 * Captures a t and an m, and on a forwards both, followed by its argument, to
 * CsvMemberTransfer.access$4300. Its fields match TargetResponseCallback; only the target differs.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;
import com.codename1.z.m;

final class TargetRefreshCallback implements b_2 {
    private final t target;
    private final m listener;

    private TargetRefreshCallback(t target, m listener) {
        this.target = target;
        this.listener = listener;
    }

    public static b_2 create(t target, m listener) {
        return new TargetRefreshCallback(target, listener);
    }

    @Override
    public void a(a_2 response) {
        CsvMemberTransfer.access$4300(target, listener, response);
    }
}
