/*
 * Implements m: captures a z value, a Boolean flag, four strings and the action, callback and r
 * values, and when a receives an Object it casts it to ArrayList and forwards it, after the nine
 * captured values, to ContactForm.access$11600.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.z.m;

import java.util.ArrayList;

final class ZoneListTask implements m {

    /**
     * Passed first, ahead of the flag.
     */
    private final z zone;
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final String caption;
    private final String footer;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private ZoneListTask(
            z zone,
            Boolean flag,
            String title,
            String subtitle,
            String caption,
            String footer,
            r[] actions,
            Runnable[] callbacks,
            r resource) {
        this.zone = zone;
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
     * Returns a new instance per call, typed only as m.
     */
    public static m create(
            z zone,
            Boolean flag,
            String title,
            String subtitle,
            String caption,
            String footer,
            r[] actions,
            Runnable[] callbacks,
            r resource) {
        return new ZoneListTask(zone, flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    @Override
    public void a(Object value) {
        ContactForm.access$11600(
                zone,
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
