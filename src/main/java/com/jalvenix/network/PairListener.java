/*
 * Captures a NetworkRequestHandler and two NavigationContainer values. When a is called, it
 * forwards them, followed by the a_2 result, to NetworkRequestHandler.access$3900; first and
 * second keep their constructor order.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.NavigationContainer;

final class PairListener implements b_2 {
    private final NetworkRequestHandler network;
    private final NavigationContainer first;
    private final NavigationContainer second;

    private PairListener(NetworkRequestHandler network, NavigationContainer first, NavigationContainer second) {
        this.network = network;
        this.first = first;
        this.second = second;
    }

    public static b_2 create(NetworkRequestHandler network, NavigationContainer first, NavigationContainer second) {
        return new PairListener(network, first, second);
    }

    @Override
    public void a(a_2 result) {
        NetworkRequestHandler.access$3900(network, first, second, result);
    }
}
