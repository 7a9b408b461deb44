/*
 * Binds a Runnable at creation. a(Object) casts the result to Boolean and passes the Runnable and
 * that Boolean to AppLauncher.access$4200, and a non-Boolean result throws ClassCastException.
 */
package com.jalvenix.network;

final class ResultCallbackTask implements com.codename1.z.m {
    private final Runnable action;

    private ResultCallbackTask(Runnable action) {
        this.action = action;
    }

    public static com.codename1.z.m create(Runnable action) {
        return new ResultCallbackTask(action);
    }

    @Override
    public void a(Object result) {
        AppLauncher.access$4200(action, (Boolean) result);
    }

}
