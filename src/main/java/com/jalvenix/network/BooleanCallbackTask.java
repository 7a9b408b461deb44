/*
 * getInstance returns one shared, stateless object. Its a(Object) casts the result to Boolean and
 * passes it to AppLauncher.waitAndHandlePendingPush, and a non-Boolean result throws
 * ClassCastException.
 */
package com.jalvenix.network;

final class BooleanCallbackTask implements com.codename1.z.m {
    private static final BooleanCallbackTask INSTANCE = new BooleanCallbackTask();

    private BooleanCallbackTask() {}

    public static com.codename1.z.m getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object result) {
        AppLauncher.waitAndHandlePendingPush((Boolean) result);
    }

}
