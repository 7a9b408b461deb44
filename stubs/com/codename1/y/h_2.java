// Stands in for the UI framework's static platform helper.
package com.codename1.y;

public class h_2 {
    private static int networkThreads = 1;

    /** The platform name: the app runs on its Android host. */
    public static String h() { return "and"; }

    /** True in the desktop simulator; the Android host is none. */
    public static boolean i() { return false; }

    /** Sets how many threads the network queue uses. */
    public static void a(int threads) { networkThreads = threads; }
}
