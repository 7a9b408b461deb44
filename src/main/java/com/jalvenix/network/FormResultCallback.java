/*
 * Stores a ContactForm, a CapturePopup, a long run of Strings, a Boolean, a String array and an
 * f_2. When a receives an a_2 result, it passes all of them plus that result to
 * ContactForm.createForm. The result arrives later than the other values and is appended as the
 * last argument. Instances are built only through create.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class FormResultCallback implements b_2 {
    private final ContactForm dispatcher;
    private final CapturePopup config;
    /**
     * key through tag are eight consecutive Strings, and first through fifth are five more; the
     * compiler cannot detect a swap within either run.
     */
    private final String key;
    private final String url;
    private final String token;
    private final String host;
    private final String title;
    private final String message;
    private final String label;
    private final String tag;
    /**
     * Boxed Boolean that may be null; it is handed on without unboxing.
     */
    private final Boolean enabled;
    private final String value;
    /**
     * labels is kept by reference, so element changes made after create are what createForm
     * receives.
     */
    private final String[] labels;
    private final f_2 listener;
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;

    private FormResultCallback(ContactForm dispatcher, CapturePopup config, String key, String url, String token,
            String host, String title, String message, String label, String tag, Boolean enabled, String value,
            String[] labels, f_2 listener, String first, String second, String third, String fourth,
            String fifth) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.key = key;
        this.url = url;
        this.token = token;
        this.host = host;
        this.title = title;
        this.message = message;
        this.label = label;
        this.tag = tag;
        this.enabled = enabled;
        this.value = value;
        this.labels = labels;
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public static b_2 create(ContactForm dispatcher, CapturePopup config, String key, String url, String token,
            String host, String title, String message, String label, String tag, Boolean enabled, String value,
            String[] labels, f_2 listener, String first, String second, String third, String fourth,
            String fifth) {
        return new FormResultCallback(dispatcher, config, key, url, token, host, title, message, label, tag, enabled,
                value, labels, listener, first, second, third, fourth, fifth);
    }

    @Override
    public void a(a_2 result) {
        // result comes after fifth, and the stored values keep the order in which the constructor
        // received them.
        ContactForm.createForm(this.dispatcher, this.config, this.key, this.url, this.token, this.host, this.title,
                this.message, this.label, this.tag, this.enabled, this.value, this.labels, this.listener, this.first,
                this.second, this.third, this.fourth, this.fifth, result);
    }
}
