// Stands in for the Google sign-in helper (plain: sign-in is not available).
package com.codename1.social;

public class GoogleImpl {
    /** Sets up Google sign-in; nothing to set up here. */
    public static void init() {
    }
}
