package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures an AppLog, two NavigationContainers and an f_2. It hands
 * them with each uncast response to AppLog.handleCacheResponse, which is CacheResponseBinder's
 * pattern minus the third container.
 */
final class CacheResponseHandler implements com.codename1.y.b.b_2 {

    private final AppLog             appLog;
    private final NavigationContainer first;
    private final NavigationContainer second;
    private final com.codename1.y.f_2 callback;

    private CacheResponseHandler(AppLog appLog, NavigationContainer first,
                                NavigationContainer second, com.codename1.y.f_2 callback) {
        this.appLog   = appLog;
        this.first    = first;
        this.second   = second;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, NavigationContainer first,
                                               NavigationContainer second,
                                               com.codename1.y.f_2 callback) {
        return new CacheResponseHandler(appLog, first, second, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // first and second are both NavigationContainer, so only their position tells them apart
        // in this call.
        AppLog.handleCacheResponse(appLog, first, second, callback, response);
    }

}
