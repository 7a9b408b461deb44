/*
 * Defers a call to NetworkRequestHandler.access$7900 until run is invoked. The source, request and
 * context are fixed at create and passed in that order.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;

final class CompletionRunnable implements Runnable {
    private final f_2 source;
    private final ac request;
    private final Object context;

    private CompletionRunnable(f_2 source, ac request, Object context) {
        this.source = source;
        this.request = request;
        this.context = context;
    }

    public static Runnable create(f_2 source, ac request, Object context) {
        return new CompletionRunnable(source, request, context);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$7900(source, request, context);
    }
}
