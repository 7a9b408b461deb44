/*
 * A b_2 that holds a raw ArrayList, a ConnectionInfo, a Boolean flag, two strings and the action,
 * callback and r values, and on a forwards these eight, then the received a_2, to
 * ContactForm.access$10100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.ConnectionInfo;

import java.util.ArrayList;

final class ProfileListCallback implements b_2 {

    /**
     * Stored without copying; the list's contents when a is called are what get passed on.
     */
    private final ArrayList items;
    private final ConnectionInfo profile;
    private final Boolean flag;
    private final String title;
    private final String subtitle;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private ProfileListCallback(ArrayList items, ConnectionInfo profile, Boolean flag, String title, String subtitle,
            r[] actions, Runnable[] callbacks, r resource) {
        this.items = items;
        this.profile = profile;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static b_2 create(ArrayList items, ConnectionInfo profile, Boolean flag, String title, String subtitle,
            r[] actions, Runnable[] callbacks, r resource) {
        return new ProfileListCallback(items, profile, flag, title, subtitle, actions, callbacks, resource);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$10100(
                items,
                profile,
                flag,
                title,
                subtitle,
                actions,
                callbacks,
                resource,
                callback);
    }
}
