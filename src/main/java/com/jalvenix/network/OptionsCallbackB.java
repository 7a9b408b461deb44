/*
 * A b_2 whose a passes a captured t request, Boolean flag, four strings, action array, callback
 * array and r value, followed by the a_2 it receives, to ContactForm.access$11400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.codename1.y.t;

final class OptionsCallbackB implements b_2 {

    private final t request;
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private OptionsCallbackB(t request, Boolean flag, String title, String subtitle, String caption,
            String footer, r[] actions, Runnable[] callbacks, r resource) {
        this.request = request;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    /**
     * Returns a new instance on each call; instances share nothing beyond the argument references
     * passed in.
     */
    public static b_2 create(t request, Boolean flag, String title, String subtitle, String caption,
            String footer, r[] actions, Runnable[] callbacks, r resource) {
        return new OptionsCallbackB(request, flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$11400(
                request,
                flag,
                title,
                subtitle,
                caption,
                footer,
                actions,
                callbacks,
                resource,
                callback);
    }
}
