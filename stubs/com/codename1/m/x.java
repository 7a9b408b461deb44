// Stands in for the UI framework's I/O utilities: closing, reading, URL encoding and decoding.
package com.codename1.m;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class x {
    /** Closes a stream, ignoring errors. */
    public static void a(Object stream) {
        if (stream instanceof Closeable) {
            try {
                ((Closeable) stream).close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Reads the stream as UTF-8 text and closes it. */
    public static String a(InputStream in) throws IOException {
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** URL-encodes the text. */
    public static String a(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Fills the whole buffer from the stream. */
    public static void a(InputStream in, byte[] buffer) throws IOException {
        new DataInputStream(in).readFully(buffer);
    }

    /** URL-decodes the text in the given encoding (UTF-8 when null); '+' becomes a space only when asked. */
    public static String a(String s, String encoding, boolean plusToSpace) {
        if (!plusToSpace) s = s.replace("+", "%2B");
        try {
            return URLDecoder.decode(s, encoding == null ? "UTF-8" : encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Returns the app's string as written (the strings the build hides are not decoded). */
    public static String g(String s) {
        return s;
    }
}
