// Stands in for the Google sign-in connection, registered as activity lifecycle listener (plain: it reacts to nothing).
package com.codename1.social;

public class e_2 implements com.codename1.impl.android.q {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 getInstance() {
        return INSTANCE;
    }
}
