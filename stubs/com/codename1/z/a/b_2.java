// Stands in for the UI framework's regular expression class; hands on to java.util.regex.
package com.codename1.z.a;

public class b_2 {
    private final java.util.regex.Pattern pattern;

    public b_2(String expression) {
        pattern = java.util.regex.Pattern.compile(expression);
    }

    /** Whether the pattern matches somewhere in the text. */
    public boolean a(String text) {
        return pattern.matcher(text).find();
    }
}
