// Stands in for the UI framework's preferences: key/values persisted to a file in the app's files folder.
package com.codename1.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class v {
    private static File file() {
        return new File(com.codename1.impl.android.AndroidNativeUtil.getContext().getFilesDir(), "preferences.properties");
    }

    private static Properties load() {
        Properties p = new Properties();
        File f = file();
        if (f.exists()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return p;
    }

    private static synchronized void set(String key, String value) {
        Properties p = load();
        p.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file())) {
            p.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void a(String key, String value) {
        set(key, value);
    }

    public static void a(String key, boolean value) {
        set(key, String.valueOf(value));
    }

    public static void a(String key, long value) {
        set(key, String.valueOf(value));
    }

    /** The stored string, or the default. */
    public static synchronized String b(String key, String def) {
        return load().getProperty(key, def);
    }

    /** The stored boolean, or the default. */
    public static synchronized boolean b(String key, boolean def) {
        String s = load().getProperty(key);
        return s == null ? def : Boolean.parseBoolean(s);
    }
}
