/*
 * Forwards each a_2 event to ContactForm.handleSelection with a boolean array and an r value. The
 * array is shared, so any writes to it are visible to its creator.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class SelectionCallback implements b_2 {
    private final boolean[] flags;
    private final r form;

    private SelectionCallback(boolean[] flags, r form) {
        this.flags = flags;
        this.form = form;
    }

    public static b_2 create(boolean[] flags, r form) {
        return new SelectionCallback(flags, form);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.handleSelection(this.flags, this.form, event);
    }
}
