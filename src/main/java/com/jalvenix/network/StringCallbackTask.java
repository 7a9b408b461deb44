/*
 * getInstance returns one shared object whose a(Object) casts the result to String and forwards it
 * to NetworkManager.access$5500. A non-String result throws ClassCastException.
 */
package com.jalvenix.network;

final class StringCallbackTask implements com.codename1.z.m {
    private static final StringCallbackTask INSTANCE = new StringCallbackTask();

    private StringCallbackTask() {}

    public static com.codename1.z.m getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object result) {
        NetworkManager.access$5500((String) result);
    }

}
