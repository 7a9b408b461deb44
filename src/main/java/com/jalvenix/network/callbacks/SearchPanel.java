package com.jalvenix.network.callbacks;

import com.codename1.y.bc;
import com.codename1.y.f_2;

/**
 * A search row of a chart's options: a text field and a search button that hands the typed text
 * to the listener.
 */
public class SearchPanel extends com.codename1.y.r {
    /** The field the text is typed into. */
    public final bc field = new bc("", "", 20, 0);

    /**
     * text starts the field; focus asks for the keyboard at once; clearAfter empties the field
     * after each search.
     */
    public SearchPanel(String text, boolean focus, boolean clearAfter, com.codename1.z.m listener) {
        super(new com.codename1.y.e.a_2());
        if (text != null) {
            field.b(text);
        }
        f_2 search = new DateField("Search__");
        search.g(evt -> {
            // The text is handed on before any clearing, so the listener always gets what was
            // typed.
            listener.a(field.m());
            if (clearAfter) {
                field.b("");
            }
        });
        b("Center", field);
        b("East", search);
        if (focus) {
            // Focus is asked for only after the field has been added to the row.
            field.bz();
        }
    }
}
