/*
 * Binds the same kinds of values as ItemResultCallback and, when a receives an a_2 result, hands
 * them with the result to ContactForm.updateItem instead of createItem.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class ItemUpdateCallback implements b_2 {
    private final ContactForm dispatcher;
    private final String key;
    /**
     * config comes second, directly after key and before url, matching updateItem;
     * ItemResultCallback puts it after url for createItem.
     */
    private final CapturePopup config;
    private final String url;
    private final String token;
    private final String host;
    private final String title;
    private final String message;
    private final String label;
    private final String tag;
    private final String value;

    private ItemUpdateCallback(ContactForm dispatcher, String key, CapturePopup config, String url, String token,
            String host, String title, String message, String label, String tag, String value) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.config = config;
        this.url = url;
        this.token = token;
        this.host = host;
        this.title = title;
        this.message = message;
        this.label = label;
        this.tag = tag;
        this.value = value;
    }

    public static b_2 create(ContactForm dispatcher, String key, CapturePopup config, String url, String token,
            String host, String title, String message, String label, String tag, String value) {
        return new ItemUpdateCallback(dispatcher, key, config, url, token, host, title, message, label, tag, value);
    }

    @Override
    public void a(a_2 result) {
        // url to value are eight consecutive Strings, so a reordering here compiles but sends each
        // to the wrong parameter; result goes last.
        ContactForm.updateItem(this.dispatcher, this.key, this.config, this.url, this.token, this.host, this.title,
                this.message, this.label, this.tag, this.value, result);
    }
}
