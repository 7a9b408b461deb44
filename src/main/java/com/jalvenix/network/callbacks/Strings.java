package com.jalvenix.network.callbacks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Singleton holding the app's texts, read from the strings.properties bundle beside this class on
 * the class path. A key without an entry reads as itself.
 */
public class Strings {
    private static Strings instance;
    private final Properties texts = new Properties();
    /** Parts of a word that mark it as a link when a message has no http(s) address. */
    public final List<String> linkPatterns = new ArrayList<>();

    /**
     * Built lazily on the first getInstance call, so the bundle is read once per process.
     */
    private Strings() {
        try (InputStream in = Strings.class.getResourceAsStream("strings.properties")) {
            // Reading through a UTF-8 reader keeps non-Latin texts as written; Properties reading
            // a plain stream would take the bytes as ISO-8859-1.
            texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // After a failed read, keys without a loaded entry come back from get as themselves.
            AppLog.getInstance().logError("reading strings.properties", e);
        }
        // An absent LinkPatterns entry splits into one empty item, so the list is never filled
        // with nothing.
        linkPatterns.addAll(Arrays.asList(texts.getProperty("LinkPatterns", "").split(",")));
        // List.remove drops only the first "" item.
        linkPatterns.remove("");
    }

    /**
     * Synchronized so threads racing on the first call build and load one instance.
     */
    public static synchronized Strings getInstance() {
        if (instance == null) {
            instance = new Strings();
        }
        return instance;
    }

    /** The text of a key, or the key itself when the bundle has no entry for it. */
    public String get(String key) {
        return texts.getProperty(key, key);
    }

    /** The text of a key, or "" when the bundle has no entry for it. */
    public String getString(String key) {
        return texts.getProperty(key, "");
    }

    /** The display text of a key or of a literal text (which stays as it is); null gives "". */
    public String translate(String text) {
        return text == null ? "" : get(text);
    }
}
