/*
 * Holds one shared, stateless handler whose a(Object) casts its argument to String and passes it
 * to NetworkManager.access$13200.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class ErrorHandlerSingleton implements m {
    private static final ErrorHandlerSingleton INSTANCE = new ErrorHandlerSingleton();

    private ErrorHandlerSingleton() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object param) {
        NetworkManager.access$13200((String) param);
    }
}
