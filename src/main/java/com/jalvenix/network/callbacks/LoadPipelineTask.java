/*
 * Bundles everything one load step needs (two ac arrays, a name, path and tag, an m listener, a
 * request, a Session, three f_2 callbacks and a RequestContext) so the step can be queued as a
 * Runnable and run later. run passes all twelve values unchanged to one static NetworkService
 * method; the task does no work itself and, if run more than once, repeats that call each time.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;

final class LoadPipelineTask implements Runnable {
    /**
     * Both arrays are held by reference, so edits made to them before run are what the target
     * sees.
     */
    private final ac[] preTasks;
    private final ac[] postTasks;
    private final String name;
    private final String path;
    private final String tag;
    private final m listener;
    /**
     * Written fully qualified because the imported f_2 is a different type, used for the three
     * callbacks below.
     */
    private final com.codename1.h.f_2 request;
    private final Session session;
    private final f_2 onSuccess;
    private final f_2 onError;
    private final f_2 onFinish;
    private final RequestContext context;

    private LoadPipelineTask(ac[] preTasks, ac[] postTasks, String name, String path, String tag, m listener,
            com.codename1.h.f_2 request, Session session, f_2 onSuccess, f_2 onError, f_2 onFinish,
            RequestContext context) {
        this.preTasks = preTasks;
        this.postTasks = postTasks;
        this.name = name;
        this.path = path;
        this.tag = tag;
        this.listener = listener;
        this.request = request;
        this.session = session;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onFinish = onFinish;
        this.context = context;
    }

    public static Runnable create(ac[] preTasks, ac[] postTasks, String name, String path, String tag, m listener,
            com.codename1.h.f_2 request, Session session, f_2 onSuccess, f_2 onError, f_2 onFinish,
            RequestContext context) {
        return new LoadPipelineTask(preTasks, postTasks, name, path, tag, listener, request, session, onSuccess,
                onError, onFinish, context);
    }

    @Override
    public void run() {
        NetworkService.access$7400(preTasks, postTasks, name, path, tag, listener, request, session, onSuccess,
                onError, onFinish, context);
    }
}
