// Stands in for the Facebook sign-in helper (plain: sign-in is not available).
package com.codename1.social;

public class d_2 {
    /** Sets up Facebook sign-in; nothing to set up here. */
    public static void g() {
    }
}
