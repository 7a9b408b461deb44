/*
 * Binds a ContactForm, a CapturePopup and nine Strings. When a is called with an a_2 result, it
 * forwards them to ContactForm.createItem with the result appended.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class ItemResultCallback implements b_2 {
    private final ContactForm dispatcher;
    private final String key;
    private final String url;
    /**
     * Here config sits after url, whereas ItemUpdateCallback takes it right after key. Each order
     * follows its own target method, so the argument lists cannot be copied between the two
     * classes.
     */
    private final CapturePopup config;
    private final String token;
    private final String host;
    /**
     * token, host, title, message, label, tag and value are seven Strings in a row, so only their
     * order keeps them apart, not their types.
     */
    private final String title;
    private final String message;
    private final String label;
    private final String tag;
    private final String value;

    private ItemResultCallback(ContactForm dispatcher, String key, String url, CapturePopup config, String token,
            String host, String title, String message, String label, String tag, String value) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.url = url;
        this.config = config;
        this.token = token;
        this.host = host;
        this.title = title;
        this.message = message;
        this.label = label;
        this.tag = tag;
        this.value = value;
    }

    public static b_2 create(ContactForm dispatcher, String key, String url, CapturePopup config, String token,
            String host, String title, String message, String label, String tag, String value) {
        return new ItemResultCallback(dispatcher, key, url, config, token, host, title, message, label, tag, value);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.createItem(this.dispatcher, this.key, this.url, this.config, this.token, this.host, this.title,
                this.message, this.label, this.tag, this.value, result);
    }
}
