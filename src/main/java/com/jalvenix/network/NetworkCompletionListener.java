/*
 * Holds a NetworkRequestHandler and, on a, passes it with the a_2 result to
 * NetworkRequestHandler.access$3600. This is distinct from the NetworkCache method with the same
 * name that ArrayRunnable calls.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class NetworkCompletionListener implements b_2 {
    private final NetworkRequestHandler network;

    private NetworkCompletionListener(NetworkRequestHandler network) {
        this.network = network;
    }

    public static b_2 create(NetworkRequestHandler network) {
        return new NetworkCompletionListener(network);
    }

    @Override
    public void a(a_2 result) {
        NetworkRequestHandler.access$3600(network, result);
    }
}
