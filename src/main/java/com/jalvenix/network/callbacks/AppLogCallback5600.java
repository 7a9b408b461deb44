/*
 * Carries the inputs of AppLog.handle5600 until a(Object) fires. These are an AppLog, a boolean, a
 * b_2 listener, two boolean[] arrays, an ay[], a DialogUtil[] and a follow-on m callback, with the
 * argument cast to com.codename1.m.b.c_2 appended.
 */
package com.jalvenix.network.callbacks;

// Method callback for AppLog.handle5600(AppLog, boolean, b_2, boolean[], ay[], boolean[], DialogUtil[], com.codename1.z.m, c_2).
final class AppLogCallback5600 implements com.codename1.z.m {
    private final AppLog owner;
    private final boolean flag;
    private final com.codename1.y.b.b_2 callback;
    private final boolean[] enabled;
    private final com.codename1.y.ay[] items;
    private final boolean[] selected;
    private final DialogUtil[] handlers;
    private final com.codename1.z.m next;

    /**
     * The three arrays are kept by reference, so element changes made through them are visible
     * both to the creator and to handle5600.
     */
    private AppLogCallback5600(AppLog owner, boolean flag, com.codename1.y.b.b_2 callback, boolean[] enabled, com.codename1.y.ay[] items, boolean[] selected, DialogUtil[] handlers, com.codename1.z.m next) {
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
        this.enabled = enabled;
        this.items = items;
        this.selected = selected;
        this.handlers = handlers;
        this.next = next;
    }

    public static com.codename1.z.m create(AppLog owner, boolean flag, com.codename1.y.b.b_2 callback, boolean[] enabled, com.codename1.y.ay[] items, boolean[] selected, DialogUtil[] handlers, com.codename1.z.m next) {
        return new AppLogCallback5600(owner, flag, callback, enabled, items, selected, handlers, next);
    }

    @Override
    public void a(Object arg) {
        // A non-c_2 argument throws ClassCastException here; null is forwarded as null.
        AppLog.handle5600(this.owner, this.flag, this.callback, this.enabled, this.items, this.selected, this.handlers, this.next, (com.codename1.m.b.c_2) arg);
    }
}
