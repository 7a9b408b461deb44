// Stands in for the UI framework's storage: named objects kept as files in the app's files folder.
package com.codename1.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class w {
    private static final w INSTANCE = new w();

    public static w a() {
        return INSTANCE;
    }

    /** Reads the object stored under the name; null when there is none or it can't be read. */
    public Object f(String name) {
        File file = new File(com.codename1.impl.android.AndroidNativeUtil.getContext().getFilesDir(), name);
        if (!file.exists()) return null;
        // Reads Java serialization, unlike the framework's own storage format.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
