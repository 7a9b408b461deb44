// Stands in for the UI framework's file system storage: paths under the app's files folder (the home path).
package com.codename1.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class k {
    private static final k INSTANCE = new k();

    public static k a() {
        return INSTANCE;
    }

    /** The app's home path: its files folder, ending with '/'. */
    public String c() {
        return com.codename1.impl.android.AndroidNativeUtil.getContext().getFilesDir().getAbsolutePath() + "/";
    }

    private File file(String path) {
        if (path.startsWith("file://")) path = path.substring(7);
        return path.startsWith("/") ? new File(path) : new File(c(), path);
    }

    /** Deletes the file. */
    public void c(String path) {
        file(path).delete();
    }

    /** Whether the file exists. */
    public boolean d(String path) {
        return file(path).exists();
    }

    /** The file's size in bytes. */
    public long e(String path) {
        return file(path).length();
    }

    /** Opens the file for writing, creating its folders. */
    public OutputStream g(String path) throws IOException {
        File f = file(path);
        f.getParentFile().mkdirs();
        return new FileOutputStream(f);
    }

    /** Opens the file for reading. */
    public InputStream h(String path) throws IOException {
        return new FileInputStream(file(path));
    }

    /** The names of the files in the folder. */
    public String[] i(String path) {
        String[] names = file(path).list();
        return names == null ? new String[0] : names;
    }
}
