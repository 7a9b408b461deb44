package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures nine values: two f_2 callbacks, three
 * NavigationContainers, two byte[][] arrays, a z resource and an ah handler. Each response goes
 * with all nine to AppLog.handleMultiResponse. The response itself is passed uncast, as a_2.
 */
final class MultiResponseBinder implements com.codename1.y.b.b_2 {

    private final com.codename1.y.f_2 first;
    private final com.codename1.y.f_2 second;
    private final NavigationContainer third;
    private final NavigationContainer fourth;
    private final NavigationContainer fifth;
    /**
     * cacheKeys and cacheValues are stored by reference, so later changes the caller makes to
     * either array are visible when the response arrives.
     */
    private final byte[][]         cacheKeys;
    private final byte[][]         cacheValues;
    private final com.codename1.y.z resource;
    private final com.codename1.y.ah handler;

    private MultiResponseBinder(com.codename1.y.f_2 first, com.codename1.y.f_2 second,
                               NavigationContainer third, NavigationContainer fourth, NavigationContainer fifth,
                               byte[][] cacheKeysIn, byte[][] cacheValuesIn,
                               com.codename1.y.z resource, com.codename1.y.ah handler) {
        // The repeated types (two f_2 and three NavigationContainer) mean the compiler cannot
        // catch arguments in the wrong order. Each field must match its position in create.
        this.first       = first;
        this.second      = second;
        this.third       = third;
        this.fourth      = fourth;
        this.fifth       = fifth;
        this.cacheKeys   = cacheKeysIn;
        this.cacheValues = cacheValuesIn;
        this.resource    = resource;
        this.handler     = handler;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 first, com.codename1.y.f_2 second,
                                              NavigationContainer third, NavigationContainer fourth, NavigationContainer fifth,
                                              byte[][] cacheKeys, byte[][] cacheValues,
                                              com.codename1.y.z resource, com.codename1.y.ah handler) {
        return new MultiResponseBinder(first, second, third, fourth, fifth,
                                        cacheKeys, cacheValues, resource, handler);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // The forwarding order repeats the create order exactly.
        AppLog.handleMultiResponse(first, second, third, fourth, fifth,
                                    cacheKeys, cacheValues, resource, handler, response);
    }

}
