package com.jalvenix.network.callbacks;

/**
 * Spinning progress shown, centred, under the loading text while a screen loads.
 */
public class MainForm extends com.codename1.h.g_2 {

    public MainForm() {
        W().b(4);
    }
}
