/*
 * Captures a NetworkRequestHandler, an ExtendedForm, two NavigationContainer values and an ah
 * callback. When a is called, it casts the value to String and forwards everything to
 * NetworkRequestHandler.access$3800.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

final class StringResultHandler implements m {
    private final NetworkRequestHandler network;
    private final ExtendedForm info;
    private final NavigationContainer first;
    private final NavigationContainer second;
    private final ah callback;

    private StringResultHandler(NetworkRequestHandler network, ExtendedForm info, NavigationContainer first, NavigationContainer second, ah callback) {
        this.network = network;
        this.info = info;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    public static m create(NetworkRequestHandler network, ExtendedForm info, NavigationContainer first, NavigationContainer second, ah callback) {
        return new StringResultHandler(network, info, first, second, callback);
    }

    @Override
    public void a(Object value) {
        // The info form comes before the containers here, unlike ResultListener. A non-null value
        // that is not a String fails the cast with ClassCastException.
        NetworkRequestHandler.access$3800(network, info, first, second, callback, (String) value);
    }
}
