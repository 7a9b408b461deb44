/*
 * Captures ten values (a service, three f_2 values, a state object, a boolean flag, a
 * RequestContext, a z task, a ProviderListener and a fallback) and on each call of a forwards them
 * with the event to one static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.z;

final class PageCallback implements b_2 {
    private final NetworkService owner;
    /**
     * first, second and third share a type, as do state and fallback, so their positions must
     * match the target's parameters; a swap would still compile.
     */
    private final f_2 first;
    private final f_2 second;
    private final f_2 third;
    private final r state;
    /**
     * A primitive copy taken at creation; later changes by the caller do not reach a.
     */
    private final boolean flag;
    private final RequestContext context;
    private final z task;
    private final NetworkService.ProviderListener handler;
    private final r fallback;

    private PageCallback(NetworkService owner, f_2 first, f_2 second, f_2 third, r state, boolean flag,
            RequestContext context, z task, NetworkService.ProviderListener handler, r fallback) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.flag = flag;
        this.context = context;
        this.task = task;
        this.handler = handler;
        this.fallback = fallback;
    }

    public static b_2 create(NetworkService owner, f_2 first, f_2 second, f_2 third, r state,
            boolean flag, RequestContext context, z task, NetworkService.ProviderListener handler, r fallback) {
        return new PageCallback(owner, first, second, third, state, flag, context, task, handler, fallback);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$6300(owner, first, second, third, state, flag, context, task, handler, fallback, evt);
    }
}
