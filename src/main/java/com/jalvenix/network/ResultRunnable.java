/*
 * Defers NetworkRequestHandler.access$7600 until run, passing the source, request and context
 * captured at create, in that order.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;

final class ResultRunnable implements Runnable {
    private final f_2 source;
    private final ac request;
    private final Object context;

    private ResultRunnable(f_2 source, ac request, Object context) {
        this.source = source;
        this.request = request;
        this.context = context;
    }

    public static Runnable create(f_2 source, ac request, Object context) {
        return new ResultRunnable(source, request, context);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$7600(source, request, context);
    }
}
