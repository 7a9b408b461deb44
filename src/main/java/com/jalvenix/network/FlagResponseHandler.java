/*
 * Implements b_2 so that each a call forwards its event, along with a captured flag array, String
 * array, NavigationContainer and Runnable array, to NetworkController.handleFlagResponse.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.NavigationContainer;

final class FlagResponseHandler implements b_2 {
    /**
     * The arrays are stored by reference and shared with whoever built this handler, so values
     * placed in them are visible to the forwarded call.
     */
    private final boolean[] flags;
    private final String[] strings;
    private final NavigationContainer container;
    private final Runnable[] runnables;

    private FlagResponseHandler(boolean[] flags, String[] strings, NavigationContainer container, Runnable[] runnables) {
        this.flags = flags;
        this.strings = strings;
        this.container = container;
        this.runnables = runnables;
    }

    public static b_2 create(boolean[] flags, String[] strings, NavigationContainer container, Runnable[] runnables) {
        return new FlagResponseHandler(flags, strings, container, runnables);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleFlagResponse(flags, strings, container, runnables, event);
    }
}
