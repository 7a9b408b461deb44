/*
 * Holds a k value, six strings, a String array, a Boolean flag and the action, callback and r
 * values, and on run forwards them in declaration order to ContactForm.access$11200. Nothing is
 * validated or copied here, so nulls and later edits to the arrays flow straight through.
 */
package com.jalvenix.network;

import com.codename1.m.k;
import com.codename1.y.r;

final class NamedReloadTask implements Runnable {

    private final k session;
    private final String name;
    /**
     * Boxed Boolean: null is a possible third state that this class passes on untouched.
     */
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String[] tags;
    private final String caption;
    private final String footer;
    private final String extra;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private NamedReloadTask(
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
     * Six String parameters share one type, so swapping, say, caption and footer at a call site
     * still type-checks but delivers the wrong strings; only tags is told apart by its array type.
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
        return new NamedReloadTask(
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
        ContactForm.access$11200(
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
