// Stands in for the UI framework's theme manager: one style per UIID, and the theme's resources.
package com.codename1.y.g;

import java.util.HashMap;
import java.util.Map;

public class j {
    private static final j instance = new j();
    /**
     * Each UIID has one shared style, so a change reaches every user of it, unlike Codename One,
     * which hands out a copy on each call.
     */
    private final Map<String, g_2> styles = new HashMap<>();

    public static j a() { return instance; }

    /** The style of a UIID. */
    public synchronized g_2 a(String uiid) { return styles.computeIfAbsent(uiid, k -> new g_2()); }

    /** Loads the theme at the path and returns its resources. */
    public static Theme f(String path) { return new Theme(path); }

    /** The localized text of a key; the default with no resource bundle installed. */
    public String c(String key, String defaultValue) { return defaultValue; }
}
