/*
 * Collects five values: a com.codename1.z.a.b_2, a NavigationContainer, a DateField, a z and an
 * ah. When a is called, it passes them in that order, followed by its argument, to
 * NetworkRequestHandler.access$4400. No value is checked or copied, so nulls and shared objects
 * reach the target as given.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.NavigationContainer;

final class CredentialsResponseCallback implements b_2 {
    /**
     * Written fully qualified because the simple name b_2 already refers to the imported
     * com.codename1.y.b.b_2 that this class implements.
     */
    private final com.codename1.z.a.b_2 credentials;
    private final NavigationContainer request;
    private final DateField options;
    private final z context;
    private final ah handler;

    private CredentialsResponseCallback(com.codename1.z.a.b_2 credentials, NavigationContainer request, DateField options, z context, ah handler) {
        this.credentials = credentials;
        this.request = request;
        this.options = options;
        this.context = context;
        this.handler = handler;
    }

    public static b_2 create(com.codename1.z.a.b_2 credentials, NavigationContainer request, DateField options, z context, ah handler) {
        return new CredentialsResponseCallback(credentials, request, options, context, handler);
    }

    @Override
    public void a(a_2 response) {
        NetworkRequestHandler.access$4400(credentials, request, options, context, handler, response);
    }
}
