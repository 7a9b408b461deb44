// Stands in for the UI framework implementation's push-callback hook.
package com.codename1.impl;

public class a_2 {
    static com.codename1.v.d_2 pushCallback;

    /** Sets the callback that receives pushes. */
    public static void a(com.codename1.v.d_2 callback) {
        pushCallback = callback;
    }
}
