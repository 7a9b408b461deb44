/*
 * Implements m by binding three Strings, a listener, an ac array, a request and a RequestContext,
 * then casting each received object to ac and forwarding it after them to a static NetworkService
 * method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.h.f_2;
import com.codename1.y.ac;
import com.codename1.z.m;

final class ResultDispatcher implements m {
    private final String key;
    private final String tag;
    private final String label;
    private final m listener;
    private final ac[] items;
    private final f_2 request;
    private final RequestContext context;

    private ResultDispatcher(String key, String tag, String label, m listener, ac[] items, f_2 request,
            RequestContext context) {
        this.key = key;
        this.tag = tag;
        this.label = label;
        this.listener = listener;
        this.items = items;
        this.request = request;
        this.context = context;
    }

    public static m create(String key, String tag, String label, m listener, ac[] items,
            f_2 request, RequestContext context) {
        return new ResultDispatcher(key, tag, label, listener, items, request, context);
    }

    @Override
    public void a(Object result) {
        // The received result goes last; a non-ac value fails here with ClassCastException, and
        // null is passed on.
        NetworkService.access$7200(key, tag, label, listener, items, request, context, (ac) result);
    }
}
