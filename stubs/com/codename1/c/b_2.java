// Stands in for the camera kit (a device, not rebuilt): it holds the listeners and the running state, and a
// capture hands its listeners the image a run or test gave it, or the camera error given instead.
package com.codename1.c;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static byte[] nextImage;
    private static String nextError;
    private final List<f_2> listeners = new ArrayList<>();
    private boolean started;

    /** Creates the camera kit. */
    public static b_2 a() {
        return new b_2();
    }

    /** What the next capture hands over: the photo's bytes, or a camera error (image null). */
    public static void give(byte[] image, String error) {
        nextImage = image;
        nextError = error;
    }

    /** Adds a camera listener. */
    public void a(f_2 listener) { listeners.add(listener); }

    /** Removes a camera listener. */
    public void b(f_2 listener) { listeners.remove(listener); }

    /** Starts the camera. */
    public void c() { started = true; }

    /** Stops the camera. */
    public void d() { started = false; }

    /** Whether the camera runs. */
    public boolean e() { return started; }

    /** Takes a picture: each listener gets the image given, or the error. */
    public void f() {
        for (f_2 l : new ArrayList<>(listeners)) {
            if (nextImage != null) l.b(new a_2(nextImage, null)); else l.a(new a_2(null, nextError));
        }
    }
}
