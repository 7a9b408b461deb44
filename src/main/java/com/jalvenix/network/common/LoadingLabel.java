package com.jalvenix.network.common;

import com.jalvenix.network.callbacks.TranslatedLabel;

/**
 * Centred, translated text telling the user that a screen is loading.
 */
public class LoadingLabel extends TranslatedLabel {

    public LoadingLabel(String key) {
        super(key);
        W().b(4);
    }
}
