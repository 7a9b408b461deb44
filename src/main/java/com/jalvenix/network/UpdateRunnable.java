/*
 * Captures a g_2 loader, an r dispatcher and an f_2 source. When run, it passes them to the static
 * NetworkRequestHandler.access$4700 in that order.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;
import com.codename1.y.f_2;
import com.codename1.y.r;

final class UpdateRunnable implements Runnable {
    private final g_2 loader;
    private final r dispatcher;
    private final f_2 source;

    private UpdateRunnable(g_2 loader, r dispatcher, f_2 source) {
        this.loader = loader;
        this.dispatcher = dispatcher;
        this.source = source;
    }

    public static Runnable create(g_2 loader, r dispatcher, f_2 source) {
        return new UpdateRunnable(loader, dispatcher, source);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$4700(loader, dispatcher, source);
    }
}
