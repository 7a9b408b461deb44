/*
 * Holds a flag, four strings and the action, callback and r values, and on a passes these eight
 * with the supplied a_2 to ContactForm.access$10200.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class FlaggedCallbackB implements b_2 {

    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private FlaggedCallbackB(Boolean flag, String title, String subtitle, String caption, String footer,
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

    /**
     * Every argument is stored unchecked, so null strings or arrays reach ContactForm.access$10200
     * as null.
     */
    public static b_2 create(Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource) {
        return new FlaggedCallbackB(flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$10200(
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
