/*
 * Defers a call to NetworkRequestHandler.access$7300 with the source, request and context given to
 * create. It has the same shape as CompletionRunnable and ResultRunnable but a different target.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;

final class DispatchRunnable implements Runnable {
    private final f_2 source;
    private final ac request;
    private final Object context;

    private DispatchRunnable(f_2 source, ac request, Object context) {
        this.source = source;
        this.request = request;
        this.context = context;
    }

    public static Runnable create(f_2 source, ac request, Object context) {
        return new DispatchRunnable(source, request, context);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$7300(source, request, context);
    }
}
