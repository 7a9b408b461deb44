/*
 * Keeps a boolean array by reference. In a(...) it casts the result to com.codename1.m.r before
 * passing both to NetworkManager.access$3900, and a result of another type throws
 * ClassCastException.
 */
package com.jalvenix.network;

final class FlagArrayTask implements com.codename1.y.b.b_2 {
    private final boolean[] flags;

    private FlagArrayTask(boolean[] flags) {
        this.flags = flags;
    }

    public static com.codename1.y.b.b_2 create(boolean[] flags) {
        return new FlagArrayTask(flags);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        NetworkManager.access$3900(flags, (com.codename1.m.r) result);
    }

}
