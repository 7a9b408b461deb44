/*
 * Implements b_2 so that each a call forwards seven captured values and the received event to
 * NetworkController.handleStringResponse, in the same order the constructor took them.
 */
package com.jalvenix.network;

import com.codename1.n.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.NavigationContainer;

final class StringResponseHandler implements b_2 {
    /**
     * strings and strings2 share a type, so their order must stay consistent across create, the
     * constructor and the forwarded call or the compiler will not flag the mix-up.
     */
    private final String[] strings;
    private final String[] strings2;
    private final Runnable[] runnables;
    private final r resource;
    /**
     * Like the other arrays here, shared with the creator rather than copied.
     */
    private final NavigationContainer[] containers;
    private final f_2 provider;
    private final Event client;

    private StringResponseHandler(String[] strings, String[] strings2, Runnable[] runnables, r resource, NavigationContainer[] containers, f_2 provider, Event client) {
        this.strings = strings;
        this.strings2 = strings2;
        this.runnables = runnables;
        this.resource = resource;
        this.containers = containers;
        this.provider = provider;
        this.client = client;
    }

    public static b_2 create(String[] strings, String[] strings2, Runnable[] runnables, r resource, NavigationContainer[] containers, f_2 provider, Event client) {
        return new StringResponseHandler(strings, strings2, runnables, resource, containers, provider, client);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleStringResponse(strings, strings2, runnables, resource, containers, provider, client, event);
    }
}
