package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures seven values: an AppLog, an ExtendedForm, two byte[][]
 * arrays, an ac, an f_2 and an arbitrary context object. When a response comes in, it hands them
 * to AppLog.handleByteArrayResponse in the order they were given to create.
 */
final class ByteArrayResponseBinder implements com.codename1.y.b.b_2 {

    private final AppLog               appLog;
    private final ExtendedForm         form;
    /**
     * Only the references to cacheKeys and cacheValues are stored. Whatever the caller writes into
     * these arrays before the response arrives is what AppLog receives.
     */
    private final byte[][]             cacheKeys;
    private final byte[][]             cacheValues;
    private final com.codename1.y.ac   handlers;
    private final com.codename1.y.f_2   callback;
    /**
     * Typed as Object, so any value, including null, can be captured and passed through.
     */
    private final Object               context;

    private ByteArrayResponseBinder(AppLog appLog, ExtendedForm form, byte[][] cacheKeys,
                                   byte[][] cacheValues, com.codename1.y.ac handlers,
                                   com.codename1.y.f_2 callback, Object context) {
        this.appLog       = appLog;
        this.form         = form;
        this.cacheKeys    = cacheKeys;
        this.cacheValues  = cacheValues;
        this.handlers     = handlers;
        this.callback     = callback;
        this.context      = context;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, ExtendedForm form, byte[][] cacheKeys,
                                               byte[][] cacheValues, com.codename1.y.ac handlers,
                                               com.codename1.y.f_2 callback, Object context) {
        return new ByteArrayResponseBinder(appLog, form, cacheKeys, cacheValues, handlers,
                                           callback, context);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // Unlike the binders that cast to r, this one forwards the response as a_2 with no cast,
        // so no ClassCastException can arise in this method.
        AppLog.handleByteArrayResponse(appLog, form, cacheKeys, cacheValues, handlers,
                                       callback, context, response);
    }

}
