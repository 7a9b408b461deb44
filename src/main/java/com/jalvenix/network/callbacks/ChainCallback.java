/*
 * Binds an AvatarHolder request, its ProviderListener, a source, a RequestContext, a key, a
 * follow-up Runnable, a state object and a tag to a NetworkService instance, and on each call of a
 * passes all of them with the event to one static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.model.AvatarHolder;

final class ChainCallback implements b_2 {
    private final NetworkService owner;
    private final AvatarHolder request;
    private final NetworkService.ProviderListener handler;
    private final f_2 source;
    private final RequestContext context;
    /**
     * key and tag are both Strings and sit apart in the argument list, so callers must keep their
     * order; the compiler cannot catch a swap.
     */
    private final String key;
    private final Runnable action;
    private final r state;
    private final String tag;

    private ChainCallback(NetworkService owner, AvatarHolder request, NetworkService.ProviderListener handler,
            f_2 source, RequestContext context, String key, Runnable action, r state, String tag) {
        this.owner = owner;
        this.request = request;
        this.handler = handler;
        this.source = source;
        this.context = context;
        this.key = key;
        this.action = action;
        this.state = state;
        this.tag = tag;
    }

    public static b_2 create(NetworkService owner, AvatarHolder request, NetworkService.ProviderListener handler,
            f_2 source, RequestContext context, String key, Runnable action, r state, String tag) {
        return new ChainCallback(owner, request, handler, source, context, key, action, state, tag);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$4100(owner, request, handler, source, context, key, action, state, tag, evt);
    }
}
