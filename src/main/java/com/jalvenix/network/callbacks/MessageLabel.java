package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.r;

/**
 * Message text of a dialog or popup: translated and formatted like TranslatedLabel, one label per
 * line so long messages keep their line breaks.
 */
public class MessageLabel extends r {

    public MessageLabel(String text) {
        super(com.codename1.y.e.b_2.a());
        // The split on '\n' runs last, so line breaks produced by translation or formatting are
        // kept as separate labels.
        for (String line : com.codename1.z.p.b(AppLog.getInstance().formatText(Strings.getInstance().translate(text)), '\n')) {
            r(new ah(line));
        }
    }
}
