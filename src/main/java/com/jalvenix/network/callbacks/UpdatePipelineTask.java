/*
 * Packages an m listener, three ac arrays, a request, a Session, three f_2 callbacks and a
 * RequestContext so one update step can be handed around as a Runnable. run passes all ten values
 * to a static NetworkService method and repeats that call if run again.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;

final class UpdatePipelineTask implements Runnable {
    private final m listener;
    /**
     * first, second and third share a type, so only their order separates them; the arrays are
     * kept by reference, not copied.
     */
    private final ac[] first;
    private final ac[] second;
    private final ac[] third;
    /**
     * Written fully qualified because the imported f_2 is a different type, used by the callbacks.
     */
    private final com.codename1.h.f_2 request;
    private final Session session;
    private final f_2 onSuccess;
    private final f_2 onError;
    private final f_2 onFinish;
    private final RequestContext context;

    private UpdatePipelineTask(m listener, ac[] first, ac[] second, ac[] third, com.codename1.h.f_2 request,
            Session session, f_2 onSuccess, f_2 onError, f_2 onFinish, RequestContext context) {
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.third = third;
        this.request = request;
        this.session = session;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onFinish = onFinish;
        this.context = context;
    }

    public static Runnable create(m listener, ac[] first, ac[] second, ac[] third, com.codename1.h.f_2 request,
            Session session, f_2 onSuccess, f_2 onError, f_2 onFinish, RequestContext context) {
        return new UpdatePipelineTask(listener, first, second, third, request, session, onSuccess, onError,
                onFinish, context);
    }

    @Override
    public void run() {
        NetworkService.access$7500(listener, first, second, third, request, session, onSuccess, onError, onFinish,
                context);
    }
}
