package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that holds an AppLog, an f_2, an ac and an arbitrary context object. It
 * forwards each response uncast, as a_2, to AppLog.handleObjectResponse.
 */
final class ObjectResponseBinder implements com.codename1.y.b.b_2 {

    private final AppLog                appLog;
    private final com.codename1.y.f_2     callback;
    private final com.codename1.y.ac       handlers;
    /**
     * Typed as Object, so any value can be carried through unchanged, including null.
     */
    private final Object                context;

    private ObjectResponseBinder(AppLog appLog, com.codename1.y.f_2 callback,
                                com.codename1.y.ac handlers, Object context) {
        this.appLog   = appLog;
        this.callback = callback;
        this.handlers = handlers;
        this.context  = context;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, com.codename1.y.f_2 callback,
                                               com.codename1.y.ac handlers, Object context) {
        return new ObjectResponseBinder(appLog, callback, handlers, context);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        AppLog.handleObjectResponse(appLog, callback, handlers, context, response);
    }

}
