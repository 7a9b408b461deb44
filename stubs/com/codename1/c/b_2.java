// Stands in for the camera kit (plain: no camera).
package com.codename1.c;

public class b_2 {
    /** Creates the camera kit. */
    public static b_2 a() {
        return new b_2();
    }
}
