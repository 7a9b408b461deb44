package com.jalvenix.network.callbacks;

import com.codename1.y.f_2;

/**
 * Button whose text is given as a translation key, as the dialogs' choice buttons are.
 */
public class DateField extends f_2 {

    public DateField(String key) {
        // The key is translated once, here; a later change of language leaves the text as it is.
        super(Strings.getInstance().translate(key));
    }
}
