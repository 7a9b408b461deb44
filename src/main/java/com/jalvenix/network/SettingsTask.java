/*
 * Holds an int array and an f_2 value. a(...) passes both, then the received result, to
 * CallbackDispatcher.access$4800. The array is shared by reference, so writes to it by either the
 * creator or the callee are seen by the other.
 */
package com.jalvenix.network;

final class SettingsTask implements com.codename1.y.b.b_2 {
    private final int[] flags;
    private final com.codename1.y.f_2 settings;

    private SettingsTask(int[] flags, com.codename1.y.f_2 settings) {
        this.flags = flags;
        this.settings = settings;
    }

    public static com.codename1.y.b.b_2 create(int[] flags, com.codename1.y.f_2 settings) {
        return new SettingsTask(flags, settings);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        CallbackDispatcher.access$4800(flags, settings, result);
    }

}
