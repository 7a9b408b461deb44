/*
 * Holds a flags array and a Runnable. a(Object) casts its result to com.codename1.y.b.a_2 and
 * passes all three values to NetworkManager.access$4900, so a result of another type throws
 * ClassCastException.
 */
package com.jalvenix.network;

final class FlaggedResultTask implements com.codename1.z.m {
    private final boolean[] flags;
    private final Runnable action;

    private FlaggedResultTask(boolean[] flags, Runnable action) {
        this.flags = flags;
        this.action = action;
    }

    public static com.codename1.z.m create(boolean[] flags, Runnable action) {
        return new FlaggedResultTask(flags, action);
    }

    @Override
    public void a(Object result) {
        NetworkManager.access$4900(flags, action, (com.codename1.y.b.a_2) result);
    }

}
