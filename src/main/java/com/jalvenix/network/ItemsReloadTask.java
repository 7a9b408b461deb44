/*
 * A Runnable that holds a raw ArrayList of items, a Boolean flag, five strings and the action,
 * callback and r values, and on run hands all ten of them, in constructor order, to
 * ContactForm.access$10800.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

final class ItemsReloadTask implements Runnable {

    /**
     * Kept by reference: items added to or removed from this list after create are what
     * ContactForm.access$10800 sees at run.
     */
    private final ArrayList items;
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final String extra;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private ItemsReloadTask(ArrayList items, Boolean flag, String title, String subtitle, String caption,
            String footer, String extra, r[] actions, Runnable[] callbacks, r resource) {
        this.items = items;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
        this.extra = extra;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static Runnable create(ArrayList items, Boolean flag, String title, String subtitle, String caption,
            String footer, String extra, r[] actions, Runnable[] callbacks, r resource) {
        return new ItemsReloadTask(items, flag, title, subtitle, caption, footer, extra, actions, callbacks, resource);
    }

    @Override
    public void run() {
        ContactForm.access$10800(
                items,
                flag,
                title,
                subtitle,
                caption,
                footer,
                extra,
                actions,
                callbacks,
                resource);
    }
}
