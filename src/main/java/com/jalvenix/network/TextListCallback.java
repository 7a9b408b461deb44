/*
 * An m that pairs a delivered String with a captured raw ArrayList, a Boolean flag, four strings
 * and the action, callback and r values, forwarding all ten to ContactForm.access$10700 with the
 * delivered String last.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;

import java.util.ArrayList;

final class TextListCallback implements m {

    /**
     * Held by reference, so changes the creator makes to this list before a fires are what
     * ContactForm.access$10700 receives.
     */
    private final ArrayList items;
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private TextListCallback(ArrayList items, Boolean flag, String title, String subtitle, String caption,
            String footer, r[] actions, Runnable[] callbacks, r resource) {
        this.items = items;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static m create(ArrayList items, Boolean flag, String title, String subtitle, String caption,
            String footer, r[] actions, Runnable[] callbacks, r resource) {
        return new TextListCallback(items, flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    @Override
    public void a(Object value) {
        ContactForm.access$10700(
                items,
                flag,
                title,
                subtitle,
                caption,
                footer,
                actions,
                callbacks,
                resource,
                (String) value);
    }
}
