/*
 * Implements m so that a delivered list is joined with values captured earlier: a casts the
 * incoming Object to ArrayList and passes it, after the flag, four strings and action, callback
 * and r values, to ContactForm.access$10600.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;

import java.util.ArrayList;

final class FlaggedListCallback implements m {

    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private FlaggedListCallback(Boolean flag, String title, String subtitle, String caption, String footer,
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

    public static m create(Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource) {
        return new FlaggedListCallback(flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    @Override
    public void a(Object value) {
        ContactForm.access$10600(
                flag,
                title,
                subtitle,
                caption,
                footer,
                actions,
                callbacks,
                resource,
                (ArrayList) value);
    }
}
