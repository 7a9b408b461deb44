// Stands in for the UI framework's date formatter: hands on to java.text.SimpleDateFormat.
package com.codename1.n;

import java.text.SimpleDateFormat;
import java.util.Date;

public class f_2 {
    private final SimpleDateFormat format = new SimpleDateFormat();

    /** Sets the pattern. */
    public void c(String pattern) { format.applyPattern(pattern); }

    /** The date in the pattern. */
    public String a(Date date) { return format.format(date); }
}
