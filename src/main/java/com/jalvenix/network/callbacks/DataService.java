package com.jalvenix.network.callbacks;

/**
 * Known only from its one fragment, ValueCallback (a button and the event it is handed); no other
 * file names it or tells more of what it is.
 */
public class DataService {

    /** An event from another component presses the button, running its listeners. */
    static void access$3100(com.codename1.y.f_2 source, com.codename1.y.b.a_2 evt) {
        // Skipped when evt.j() is the button itself, so its own press does not press it again.
        if (evt.j() != source) {
            source.press();
        }
    }
}
