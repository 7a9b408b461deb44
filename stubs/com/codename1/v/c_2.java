// Stands in for the UI framework's push actions provider interface.
package com.codename1.v;

public interface c_2 {
    /** The push action categories the app offers. */
    b_2[] a();
}
