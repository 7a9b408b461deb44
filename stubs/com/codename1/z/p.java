// Stands in for the UI framework's string utilities.
package com.codename1.z;

import java.util.ArrayList;
import java.util.List;

public class p {
    /** Replaces every occurrence of find in s. */
    public static String a(String s, String find, String replace) { return s.replace(find, replace); }

    /** The tokens of s between separator characters (empty tokens dropped). */
    public static List<String> b(String s, char separator) {
        List<String> out = new ArrayList<>();
        for (String token : s.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
            if (!token.isEmpty()) out.add(token);
        }
        return out;
    }

    /** The tokens of s between any of the separator characters (empty tokens dropped). */
    public static List<String> b(String s, String separators) {
        List<String> out = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        for (char c : (s + separators.charAt(0)).toCharArray()) {
            if (separators.indexOf(c) < 0) {
                token.append(c);
            } else if (token.length() > 0) {
                out.add(token.toString());
                token.setLength(0);
            }
        }
        return out;
    }
}
