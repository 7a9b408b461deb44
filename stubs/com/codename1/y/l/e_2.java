// Stands in for the UI framework's UI timer: the task runs on the event thread once the delay has passed.
package com.codename1.y.l;

import com.codename1.y.u;

public class e_2 {
    /** Runs task on the event thread after ms milliseconds (once, or every ms when repeat is set). */
    public static void a(int ms, boolean repeat, Runnable task) {
        java.util.Timer timer = new java.util.Timer(true);
        java.util.TimerTask t = new java.util.TimerTask() {
            @Override
            public void run() { u.c().a(task); }
        };
        if (repeat) timer.schedule(t, ms, ms); else timer.schedule(t, ms);
    }
}
