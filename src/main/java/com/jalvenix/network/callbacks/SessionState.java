package com.jalvenix.network.callbacks;

import com.codename1.y.f_2;

/**
 * Tappable text line of a StatusBar row (north, center and footer texts): a button whose text,
 * glyph, style and listeners the row sets.
 */
public class SessionState extends f_2 {

    /**
     * A button with no text; the row sets the text later.
     */
    public SessionState() {
    }

    public SessionState(String text) {
        super(text);
    }
}
