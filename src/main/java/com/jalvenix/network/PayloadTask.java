/*
 * Captures fourteen values for one call to NetworkService.access$12800: the controller, four
 * NavigationContainer values, a ba session, a z listener, a byte array of arrays, three nullable
 * Booleans, url, method and a String array. It makes that call each time it runs.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.NavigationContainer;

final class PayloadTask implements Runnable {
    private final NetworkService controller;
    private final NavigationContainer request;
    private final com.codename1.y.ba session;
    private final NavigationContainer response;
    private final NavigationContainer header;
    private final NavigationContainer extra;
    private final com.codename1.y.z listener;
    private final byte[][] payload;
    private final Boolean flagA;
    private final String url;
    private final String method;
    /**
     * flagA is separated from flagB and flagC by url and method; all three are boxed, may be null,
     * and are passed through without unboxing.
     */
    private final Boolean flagB;
    private final Boolean flagC;
    private final String[] names;

    /**
     * The four NavigationContainer parameters are not adjacent, since session sits between request
     * and response, so their positions must match access$12800 exactly.
     */
    private PayloadTask(NetworkService controller, NavigationContainer request, com.codename1.y.ba session, NavigationContainer response, NavigationContainer header, NavigationContainer extra, com.codename1.y.z listener, byte[][] payload, Boolean flagA, String url, String method, Boolean flagB, Boolean flagC, String[] names) {
        this.controller = controller;
        this.request = request;
        this.session = session;
        this.response = response;
        this.header = header;
        this.extra = extra;
        this.listener = listener;
        this.payload = payload;
        this.flagA = flagA;
        this.url = url;
        this.method = method;
        this.flagB = flagB;
        this.flagC = flagC;
        this.names = names;
    }

    public static Runnable create(NetworkService controller, NavigationContainer request, com.codename1.y.ba session, NavigationContainer response, NavigationContainer header, NavigationContainer extra, com.codename1.y.z listener, byte[][] payload, Boolean flagA, String url, String method, Boolean flagB, Boolean flagC, String[] names) {
        return new PayloadTask(controller, request, session, response, header, extra, listener, payload, flagA, url, method, flagB, flagC, names);
    }

    @Override
    public void run() {
        NetworkService.access$12800(controller, request, session, response, header, extra, listener, payload, flagA, url, method, flagB, flagC, names);
    }
}
