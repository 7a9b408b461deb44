/*
 * Implements b_2 by forwarding each event to NetworkController.handleLoadResponse together with a
 * captured controller, d_2 value, Coordinate array, NavigationContainer and y value. It carries
 * exactly the same inputs as SaveResponseHandler and differs only in the static method it targets.
 */
package com.jalvenix.network;

import com.codename1.l.d_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.y;
import com.jalvenix.network.model.Coordinate;
import com.jalvenix.network.callbacks.NavigationContainer;

final class LoadResponseHandler implements b_2 {
    private final NetworkController owner;
    private final d_2 payload;
    /**
     * Kept by reference, so element updates made after create are seen by later events.
     */
    private final Coordinate[] lists;
    private final NavigationContainer container;
    private final y component;

    private LoadResponseHandler(NetworkController owner, d_2 payload, Coordinate[] lists, NavigationContainer container, y component) {
        this.owner = owner;
        this.payload = payload;
        this.lists = lists;
        this.container = container;
        this.component = component;
    }

    public static b_2 create(NetworkController owner, d_2 payload, Coordinate[] lists, NavigationContainer container, y component) {
        return new LoadResponseHandler(owner, payload, lists, container, component);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleLoadResponse(owner, payload, lists, container, component, event);
    }
}
