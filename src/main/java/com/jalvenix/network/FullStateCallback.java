/*
 * Captures eleven values at creation and, on each a(a_2) call, passes them to
 * NetworkManager.access$11500 with the argument appended. The constructor stores references, not
 * copies, so the callee sees the contents of items and the arrays as they are at call time.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.ui.provider.ProviderListener;

import java.util.ArrayList;

final class FullStateCallback implements b_2 {
    private final boolean[] flags;
    private final ArrayList items;
    private final AvatarHolder source;
    private final ProviderListener provider;
    private final f_2 first;
    private final f_2 second;
    private final f_2 third;
    private final r listener1;
    private final r listener2;
    private final r listener3;
    private final SearchResult store;

    private FullStateCallback(boolean[] flags, ArrayList items, AvatarHolder source, ProviderListener provider,
            f_2 first, f_2 second, f_2 third, r listener1, r listener2,
            r listener3, SearchResult store) {
        this.flags = flags;
        this.items = items;
        this.source = source;
        this.provider = provider;
        this.first = first;
        this.second = second;
        this.third = third;
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener3 = listener3;
        this.store = store;
    }

    /**
     * Returns a new instance on every call; because the constructor is private, this is how code
     * outside the class obtains one.
     */
    public static b_2 create(boolean[] flags, ArrayList items, AvatarHolder source, ProviderListener provider,
            f_2 first, f_2 second, f_2 third, r listener1, r listener2,
            r listener3, SearchResult store) {
        return new FullStateCallback(flags, items, source, provider, first, second, third, listener1, listener2,
                listener3, store);
    }

    @Override
    public void a(a_2 param) {
        // first, second and third share the type f_2, and listener1 to listener3 share r, so the
        // compiler cannot catch a swap. Keep this order matched to the callee's parameter list.
        NetworkManager.access$11500(flags, items, source, provider, first, second, third, listener1, listener2,
                listener3, store, param);
    }
}
