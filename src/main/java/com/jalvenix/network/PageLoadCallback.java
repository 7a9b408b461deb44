/*
 * Holds a form, an AvatarHolder, a ProviderListener, two DateField instances, an r value, a
 * Config, a CapturePopup, a Boolean and four strings. Each a_2 event delivered to a forwards all
 * thirteen, followed by the event, to ContactForm.loadPage.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.PanelFactory.Config;
import com.jalvenix.network.callbacks.PanelFactory.ProviderListener;
import com.jalvenix.network.model.AvatarHolder;

final class PageLoadCallback implements b_2 {
    private final ContactForm owner;
    private final AvatarHolder store;
    private final ProviderListener listener;
    private final DateField first;
    private final DateField second;
    private final r resources;
    private final Config callback;
    private final CapturePopup fetcher;
    /**
     * A boxed Boolean, so it may be null. It is forwarded as is, without unboxing here.
     */
    private final Boolean flag;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;

    /**
     * The field order mirrors loadPage's parameters. Several share the type String or DateField,
     * so swapping two of them still compiles but changes their meaning.
     */
    private PageLoadCallback(ContactForm owner, AvatarHolder store, ProviderListener listener, DateField first, DateField second, r resources, Config callback, CapturePopup fetcher, Boolean flag, String text1, String text2, String text3, String text4) {
        this.owner = owner;
        this.store = store;
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.resources = resources;
        this.callback = callback;
        this.fetcher = fetcher;
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public static b_2 create(ContactForm owner, AvatarHolder store, ProviderListener listener, DateField first, DateField second, r resources, Config callback, CapturePopup fetcher, Boolean flag, String text1, String text2, String text3, String text4) {
        return new PageLoadCallback(owner, store, listener, first, second, resources, callback, fetcher, flag, text1, text2, text3, text4);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.loadPage(this.owner, this.store, this.listener, this.first, this.second, this.resources, this.callback, this.fetcher, this.flag, this.text1, this.text2, this.text3, this.text4, event);
    }
}
