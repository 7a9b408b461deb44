/*
 * Captures a form, two DateField instances, an r value, a ProviderListener, a Config and a
 * CapturePopup, and forwards them with each incoming a_2 event to ContactForm.handleChange.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.PanelFactory.Config;
import com.jalvenix.network.callbacks.PanelFactory.ProviderListener;

final class ChangeCallback implements b_2 {
    /**
     * Passed explicitly because handleChange is static and has no other way to reach this
     * instance.
     */
    private final ContactForm owner;
    private final DateField first;
    private final DateField second;
    private final r resources;
    private final ProviderListener listener;
    private final Config callback;
    private final CapturePopup fetcher;

    private ChangeCallback(ContactForm owner, DateField first, DateField second, r resources, ProviderListener listener, Config callback, CapturePopup fetcher) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.resources = resources;
        this.listener = listener;
        this.callback = callback;
        this.fetcher = fetcher;
    }

    public static b_2 create(ContactForm owner, DateField first, DateField second, r resources, ProviderListener listener, Config callback, CapturePopup fetcher) {
        return new ChangeCallback(owner, first, second, resources, listener, callback, fetcher);
    }

    @Override
    public void a(a_2 event) {
        // The arguments keep the constructor's order with the event appended last, so any change
        // here must match handleChange's parameter list.
        ContactForm.handleChange(this.owner, this.first, this.second, this.resources, this.listener, this.callback, this.fetcher, event);
    }
}
