// Stands in for the UI framework's network manager: one worker thread runs the queued requests over HttpURLConnection.
package com.codename1.m;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class s {
    private static final s INSTANCE = new s();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "network");
        t.setDaemon(true);
        return t;
    });
    private final List<com.codename1.y.b.b_2> progressListeners = new CopyOnWriteArrayList<>();
    int timeout = 30000;

    public static s f() {
        return INSTANCE;
    }

    /** Sets the connect and read timeout in milliseconds. */
    public void b(int millis) {
        timeout = millis;
    }

    /** Queues the request; the worker thread runs it. */
    public void b(f_2 request) {
        worker.execute(() -> request.run(this));
    }

    /** Runs the request on the calling thread; returns when its callbacks have run. */
    public void a(f_2 request) {
        request.run(this);
    }

    /** Adds a listener for download progress events (m.r). */
    public void c(com.codename1.y.b.b_2 l) {
        progressListeners.add(l);
    }

    public void d(com.codename1.y.b.b_2 l) {
        progressListeners.remove(l);
    }

    /** Wraps a response stream so that reading it fires progress events on the EDT. */
    InputStream progress(Object source, InputStream in, int length) {
        return new FilterInputStream(in) {
            int done;

            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b >= 0) fire(1);
                return b;
            }

            @Override
            public int read(byte[] buf, int off, int len) throws IOException {
                int n = super.read(buf, off, len);
                if (n > 0) fire(n);
                return n;
            }

            private void fire(int n) {
                done += n;
                if (progressListeners.isEmpty()) return;
                r ev = new r(source, length, done);
                com.codename1.y.u.c().a(() -> {
                    for (com.codename1.y.b.b_2 l : progressListeners) l.a(ev);
                });
            }
        };
    }
}
