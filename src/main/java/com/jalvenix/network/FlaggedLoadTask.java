/*
 * Stores a flags array, a FieldSet and a CapturePopup at creation. a(Object) casts the result to
 * com.codename1.m.b.c_2 and forwards all four values to NetworkManager.access$4000.
 */
package com.jalvenix.network;

final class FlaggedLoadTask implements com.codename1.z.m {
    private final boolean[] flags;
    private final com.jalvenix.network.callbacks.FieldSet source;
    private final com.jalvenix.network.callbacks.CapturePopup target;

    private FlaggedLoadTask(boolean[] flags, com.jalvenix.network.callbacks.FieldSet source,
            com.jalvenix.network.callbacks.CapturePopup target) {
        this.flags = flags;
        this.source = source;
        this.target = target;
    }

    public static com.codename1.z.m create(boolean[] flags,
            com.jalvenix.network.callbacks.FieldSet source,
            com.jalvenix.network.callbacks.CapturePopup target) {
        return new FlaggedLoadTask(flags, source, target);
    }

    @Override
    public void a(Object result) {
        // The cast runs before the call, so a result of any other type throws ClassCastException
        // and the callee is never reached. A null result passes through as null.
        NetworkManager.access$4000(flags, source, target, (com.codename1.m.b.c_2) result);
    }

}
