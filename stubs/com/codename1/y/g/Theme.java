// Stands in for the UI framework's theme resource file: images looked up by name under the theme's classpath folder.
package com.codename1.y.g;

import com.codename1.y.ac;
import java.io.IOException;
import java.io.InputStream;

public class Theme {
    private final String path;

    Theme(String path) { this.path = path; }

    /** The theme image of that name, or null if the theme has none. */
    public ac e(String name) {
        try (InputStream in = Theme.class.getResourceAsStream(path + "/" + name)) {
            if (in == null) return null;
            byte[] b = in.readAllBytes();
            return com.codename1.y.w.a(ac.a(b, 0, b.length), false);
        } catch (IOException e) {
            return null;
        }
    }
}
