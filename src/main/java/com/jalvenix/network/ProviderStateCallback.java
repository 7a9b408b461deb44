/*
 * Captures eight values and, on each a(a_2) call, forwards them to NetworkManager.access$11800
 * with the argument last. The list and the flag array are stored as given, so the callee receives
 * their contents as they are at call time, not at creation.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.ui.provider.ProviderListener;

import java.util.ArrayList;

final class ProviderStateCallback implements b_2 {
    private final boolean[] flags;
    private final f_2 first;
    private final f_2 second;
    private final f_2 third;
    private final r listener;
    private final ArrayList items;
    private final ProviderListener provider;
    private final r handler;

    private ProviderStateCallback(boolean[] flags, f_2 first, f_2 second, f_2 third,
            r listener, ArrayList items, ProviderListener provider, r handler) {
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.listener = listener;
        this.items = items;
        this.provider = provider;
        this.handler = handler;
    }

    public static b_2 create(boolean[] flags, f_2 first, f_2 second, f_2 third,
            r listener, ArrayList items, ProviderListener provider, r handler) {
        return new ProviderStateCallback(flags, first, second, third, listener, items, provider, handler);
    }

    @Override
    public void a(a_2 param) {
        // first, second and third share the type f_2, and listener and handler share r. A
        // reordering among them compiles, so check it against the callee.
        NetworkManager.access$11800(flags, first, second, third, listener, items, provider, handler, param);
    }
}
