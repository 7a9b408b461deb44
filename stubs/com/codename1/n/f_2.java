// Stands in for the UI framework's date formatter: hands on to java.text.SimpleDateFormat.
package com.codename1.n;

import java.text.SimpleDateFormat;
import java.util.Date;

public class f_2 {
    private SimpleDateFormat format = new SimpleDateFormat();

    /** Sets the pattern. */
    public void c(String pattern) { format = new SimpleDateFormat(pattern); }

    /** Formats a date (a Date or milliseconds). */
    public String a(Object date) { return format.format(date); }

    /** Parses text with the pattern; null when it does not match. */
    public Date b(String text) {
        try {
            // Null here; the framework's parse throws ParseException.
            return format.parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
