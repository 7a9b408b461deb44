/*
 * Captures twelve values from a NetworkService call (the owning service, a ScanItem request, a
 * ProviderListener, a retry flag and several callback and result objects) and replays them,
 * together with the event it receives, into one static NetworkService method. Nothing is computed
 * here: each instance only defers that call until a is invoked, so every argument is fixed when
 * create runs.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.z.m;
import com.jalvenix.network.model.ScanItem;

final class BatchCallback implements b_2 {
    private final NetworkService owner;
    private final ScanItem request;
    private final NetworkService.ProviderListener handler;
    private final f_2 source;
    private final RequestContext context;
    private final z task;
    private final r result;
    /**
     * Stored as a primitive, so its value is frozen at creation and later changes by the caller
     * cannot reach the forwarded call.
     */
    private final boolean retry;
    private final f_2 onSuccess;
    private final f_2 onError;
    private final r fallback;
    private final m listener;

    private BatchCallback(NetworkService owner, ScanItem request, NetworkService.ProviderListener handler,
            f_2 source, RequestContext context, z task, r result, boolean retry, f_2 onSuccess, f_2 onError,
            r fallback, m listener) {
        this.owner = owner;
        this.request = request;
        this.handler = handler;
        this.source = source;
        this.context = context;
        this.task = task;
        this.result = result;
        this.retry = retry;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.fallback = fallback;
        this.listener = listener;
    }

    /**
     * The only way to build an instance, since the constructor is private; arguments are passed
     * through unchecked, so nulls reach the target as they are.
     */
    public static b_2 create(NetworkService owner, ScanItem request, NetworkService.ProviderListener handler,
            f_2 source, RequestContext context, z task, r result, boolean retry, f_2 onSuccess, f_2 onError,
            r fallback, m listener) {
        return new BatchCallback(owner, request, handler, source, context, task, result, retry, onSuccess,
                onError, fallback, listener);
    }

    @Override
    public void a(a_2 evt) {
        // Three f_2 values and two r values share types, so a reordering here would still compile;
        // the order must match the target's parameter list.
        NetworkService.access$6000(owner, request, handler, source, context, task, result, retry, onSuccess,
                onError, fallback, listener, evt);
    }
}
