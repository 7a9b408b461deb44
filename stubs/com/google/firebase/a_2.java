// Stands in for Firebase's app (plain: nothing is started).
package com.google.firebase;

import android.content.Context;

/**
 * Initializing twice never throws here, unlike Firebase.
 */
public class a_2 {
    /** Initializes Firebase with the given options; nothing to start here. */
    public static void a(Context context, b_2 options) {
    }
}
