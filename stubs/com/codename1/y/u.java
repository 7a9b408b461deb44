// Stands in for the UI framework's display class: the event-dispatch thread, the current form, app properties.
package com.codename1.y;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

public class u {
    private static u instance;
    private static Context host;
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private final Thread edt = new Thread(() -> { while (true) step(1000); }, "EDT");
    private final Map<String, String> properties = new HashMap<>();
    private final List<b_2> errorHandlers = new ArrayList<>();
    private final AtomicInteger pending = new AtomicInteger();
    private volatile int nested;
    private volatile z current;
    private int badge;
    /**
     * In this stub the orientation lock is only stored, while the framework asks the platform to
     * lock the screen's orientation.
     */
    private Boolean portraitLock;

    private u() {
        edt.setDaemon(true);
        edt.start();
    }

    /** The one display; its event thread starts with it. */
    public static synchronized u c() {
        if (instance == null) instance = new u();
        return instance;
    }

    /** Hands the display its Android host (called by the platform port when the activity starts). */
    public static void init(Object host) {
        u.host = (Context) host;
        c();
    }

    /** True once the platform port has initialised the display with its host. */
    public static boolean b() { return host != null; }

    /** Queues r onto the event thread (runs after everything queued before it). */
    public void a(Runnable r) {
        pending.incrementAndGet();
        queue.add(r);
    }

    /** True on the event thread. */
    public boolean g() { return Thread.currentThread() == edt; }

    /** A new (not started) thread running r. */
    public Thread a(Runnable r, String name) { return new Thread(r, name); }

    /** Blocks until done holds; on the event thread it keeps running queued events meanwhile, as a modal show does. */
    public void waitFor(BooleanSupplier done) {
        if (g()) {
            nested++;
            try {
                while (!done.getAsBoolean()) step(20);
            } finally {
                nested--;
            }
            return;
        }
        while (!done.getAsBoolean()) {
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
        }
    }

    /**
     * Waits until the event thread has run everything queued and is waiting for more (at the top
     * or inside a modal show).
     */
    public void flush() {
        if (g()) {
            while (!queue.isEmpty()) step(0);
            return;
        }
        waitFor(() -> pending.get() == nested);
    }

    private void step(long ms) {
        Runnable r;
        try {
            r = queue.poll(ms, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return;
        }
        if (r == null) return;
        try {
            r.run();
        } catch (Throwable t) {
            a_2 evt = new a_2(t);
            for (b_2 h : new ArrayList<>(errorHandlers)) {
                h.a(evt);
            }
            if (!evt.isConsumed()) t.printStackTrace();
        } finally {
            pending.decrementAndGet();
        }
    }

    /** Adds a handler for errors thrown by events on the event thread. */
    public void b(b_2 handler) { errorHandlers.add(handler); }

    /** The form shown now (a dialog while one is up). */
    public z B() { return current; }

    void setCurrent(z form) { current = form; }

    /** An app property; "AppVersion", when the app set none, is the app's own version, as the framework answers it. */
    public synchronized String a(String key, String defaultValue) {
        String v = properties.get(key);
        if (v == null && key.equals("AppVersion")) v = versionName();
        return v == null ? defaultValue : v;
    }

    /** The package's versionName in the manifest, read through the package manager of the host (or, before it is given, of the app). */
    private static String versionName() {
        Context context = host != null ? host : android.app.ActivityThread.currentApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void b(String key, String value) { properties.put(key, value); }

    /** Opens a URL through the Android host. */
    public void b(String url) {
        if (host != null) {
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static DisplayMetrics metrics() {
        return (host != null ? host.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    /** Display width in pixels. */
    public int D() { return metrics().widthPixels; }

    /** Display height in pixels. */
    public int E() { return metrics().heightPixels; }

    /**
     * In this stub the flag is only stored, while the framework keeps the device screen on while
     * it is false.
     */
    private boolean screenSaver = true;

    /** Lets the device's screen saver run, or keeps the screen on while false. */
    public void h(boolean on) { screenSaver = on; }

    /** Pixels for the given millimetres. */
    public double a(int mm, boolean horizontal) {
        DisplayMetrics m = metrics();
        return mm * (horizontal ? m.xdpi : m.ydpi) / 25.4;
    }

    /** A blurred copy of the image. */
    public ac a(ac image, int radius) { return image.blur(radius); }

    /** Badges are an iOS feature; the Android host has none. */
    public boolean ac() { return false; }

    /** Whether animations run: none do without a renderer. */
    public boolean W() { return false; }

    public void j(int count) { badge = count; }

    /** Locks the orientation (true portrait, false landscape). */
    public void f(boolean portrait) { portraitLock = portrait; }

    /** The platform name. */
    public String aa() { return h_2.h(); }

    /** A device call made before the push-fix alert; the call sites don't tell its role, and the host has nothing to do for it. */
    public void af() { }

    /** Exits the app: the host activity finishes. */
    public void O() {
        if (host instanceof Activity) ((Activity) host).finish();
    }
}
