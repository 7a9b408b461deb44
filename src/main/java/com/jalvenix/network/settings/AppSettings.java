package com.jalvenix.network.settings;

import com.codename1.m.v;

/**
 * Singleton over the app's preferences: the user's settings (scanner quality, chart colours) and
 * a counter for the help screen's concurrency tests.
 */
public class AppSettings {
    private static AppSettings instance;

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /** The setting stored under key, def when it is not set. */
    public String get(String key, String def) {
        return v.b(key, def);
    }

    /** The setting stored under key, "" when it is not set. */
    public String getValue(String key) {
        return get(key, "");
    }

    /** Adds one to the stored counter; concurrent callers lose no update. */
    public synchronized void incrementCounter() {
        // An unset counter reads "0", so the first call stores "1"; a stored non-number makes
        // parseInt throw.
        v.a("counter", Integer.parseInt(get("counter", "0")) + 1 + "");
    }

    /** Sets the stored counter back to 0. */
    public synchronized void resetCounter() {
        // Synchronized with incrementCounter, so a reset never lands between its read and its
        // write.
        v.a("counter", "0");
    }
}
