// Stands in for the UI framework's date/time picker button: keeps its date and shows it as text; a
// run or test picks a date with a(Date) and fires it as the user's choice with pick(Date).
package com.codename1.y.i;

import java.util.Date;

public class k extends com.codename1.y.f_2 {
    private Date date = new Date();
    private int type = 1;
    private final com.codename1.n.f_2 format = new com.codename1.n.f_2();

    public k() { a(new Date()); }

    /** Sets the picker type (1 date, 2 time, 3 date and time). */
    public void h(int pickerType) {
        type = pickerType;
        a(date);
    }

    /** The picked date. */
    public Date y() { return date; }

    /** Sets the picked date and shows it. */
    public void a(Date d) {
        date = d;
        format.c(type == 2 ? "HH:mm" : type == 3 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
        b(format.a(d));
    }

    /** The user picks a date: it is set and the picker's listeners are told. */
    public void pick(Date d) {
        a(d);
        press();
    }
}
