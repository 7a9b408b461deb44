// Stands in for the UI framework's log settings (plain: keeps whether native logging is off).
package com.codename1.m;

public class p {
    static boolean nativeLogsOff;

    /** Turns native logging off (true) or on. */
    public static void b(boolean off) {
        nativeLogsOff = off;
    }
}
