/*
 * Captures a Boolean flag, four strings, an action array, a callback array and an r value, then
 * forwards all eight plus the a_2 passed to a into ContactForm.access$11100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class FlaggedCallback implements b_2 {

    /**
     * Boxed, so null can be stored and passed along; nothing here unboxes it.
     */
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private FlaggedCallback(Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource) {
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static b_2 create(Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource) {
        return new FlaggedCallback(flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$11100(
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
