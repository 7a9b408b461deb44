package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures an AppLog, three NavigationContainers and an f_2. Each
 * response is forwarded with them to AppLog.handleCacheResponseBinder. CacheResponseHandler does
 * the same thing without the third container.
 */
final class CacheResponseBinder implements com.codename1.y.b.b_2 {

    private final AppLog             appLog;
    private final NavigationContainer first;
    private final NavigationContainer second;
    private final com.codename1.y.f_2 callback;
    private final NavigationContainer third;

    private CacheResponseBinder(AppLog appLog, NavigationContainer first,
                               NavigationContainer second, com.codename1.y.f_2 callback,
                               NavigationContainer third) {
        this.appLog   = appLog;
        this.first    = first;
        this.second   = second;
        this.callback = callback;
        this.third    = third;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, NavigationContainer first,
                                               NavigationContainer second,
                                               com.codename1.y.f_2 callback,
                                               NavigationContainer third) {
        return new CacheResponseBinder(appLog, first, second, callback, third);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // first and second have the same type, so swapping them would still compile; the arguments
        // must stay in the order they were given to create. The response is passed uncast as a_2.
        AppLog.handleCacheResponseBinder(appLog, first, second, callback, third, response);
    }

}
