/*
 * Holds a k value, six strings, a String array, a Boolean flag and the action, callback and r
 * values from creation, so that run can later pass all twelve, in constructor order, to
 * ContactForm.access$11700. The task is built only through create, and its fields are final;
 * repeated runs send the same references each time.
 */
package com.jalvenix.network;

import com.codename1.m.k;
import com.codename1.y.r;

final class NamedListTask implements Runnable {

    private final k session;
    private final String name;
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    /**
     * An array reference, so elements changed by the caller after create are seen at run.
     */
    private final String[] tags;
    private final String caption;
    private final String footer;
    private final String extra;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private NamedListTask(
            k session,
            String name,
            Boolean flag,
            String title,
            String subtitle,
            String[] tags,
            String caption,
            String footer,
            String extra,
            r[] actions,
            Runnable[] callbacks,
            r resource) {
        this.session = session;
        this.name = name;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.caption = caption;
        this.footer = footer;
        this.extra = extra;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    /**
     * Parameter order is fixed, with tags between subtitle and caption; since six parameters are
     * plain Strings, a misplaced string argument still type-checks, so each caller has to supply
     * them in exactly this order.
     */
    public static Runnable create(
            k session,
            String name,
            Boolean flag,
            String title,
            String subtitle,
            String[] tags,
            String caption,
            String footer,
            String extra,
            r[] actions,
            Runnable[] callbacks,
            r resource) {
        return new NamedListTask(
                session,
                name,
                flag,
                title,
                subtitle,
                tags,
                caption,
                footer,
                extra,
                actions,
                callbacks,
                resource);
    }

    @Override
    public void run() {
        ContactForm.access$11700(
                session,
                name,
                flag,
                title,
                subtitle,
                tags,
                caption,
                footer,
                extra,
                actions,
                callbacks,
                resource);
    }
}
