/*
 * One shared b_2 instance with no fields, built when the class initializes. Its a(a_2) passes the
 * argument to NetworkManager.access$12800.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class NetworkSingletonCallbackB implements b_2 {
    private static final NetworkSingletonCallbackB INSTANCE = new NetworkSingletonCallbackB();

    private NetworkSingletonCallbackB() {}

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$12800(param);
    }
}
