/*
 * Stores a NetworkService, two f_2 values, a RequestContext, a key, a Runnable, a ProviderListener
 * and a state object, and when a is invoked forwards them plus the event to a static
 * NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;

final class ContentCallback implements b_2 {
    private final NetworkService owner;
    /**
     * first and second share a type, so their position is the only thing telling them apart; it
     * must match the order the target method expects.
     */
    private final f_2 first;
    private final f_2 second;
    private final RequestContext context;
    private final String key;
    private final Runnable action;
    private final NetworkService.ProviderListener handler;
    private final r state;

    private ContentCallback(NetworkService owner, f_2 first, f_2 second, RequestContext context, String key,
            Runnable action, NetworkService.ProviderListener handler, r state) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.context = context;
        this.key = key;
        this.action = action;
        this.handler = handler;
        this.state = state;
    }

    public static b_2 create(NetworkService owner, f_2 first, f_2 second, RequestContext context, String key,
            Runnable action, NetworkService.ProviderListener handler, r state) {
        return new ContentCallback(owner, first, second, context, key, action, handler, state);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$4500(owner, first, second, context, key, action, handler, state, evt);
    }
}
