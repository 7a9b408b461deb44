/*
 * Captures a NetworkRequestHandler, two NavigationContainer values, an ExtendedForm and an ah
 * callback. When a is called, it forwards them with the a_2 result to
 * NetworkRequestHandler.access$3700.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ResultListener implements b_2 {
    private final NetworkRequestHandler network;
    private final NavigationContainer first;
    private final NavigationContainer second;
    private final ExtendedForm info;
    private final ah callback;

    private ResultListener(NetworkRequestHandler network, NavigationContainer first, NavigationContainer second, ExtendedForm info, ah callback) {
        this.network = network;
        this.first = first;
        this.second = second;
        this.info = info;
        this.callback = callback;
    }

    public static b_2 create(NetworkRequestHandler network, NavigationContainer first, NavigationContainer second, ExtendedForm info, ah callback) {
        return new ResultListener(network, first, second, info, callback);
    }

    @Override
    public void a(a_2 result) {
        // The order here is network, first, second, info, callback. StringResultHandler captures
        // the same kinds of values but passes info before the two containers, so the orders must
        // not be swapped when editing either class.
        NetworkRequestHandler.access$3700(network, first, second, info, callback, result);
    }
}
