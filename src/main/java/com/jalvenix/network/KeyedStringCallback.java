/*
 * An m whose a casts the delivered Object to String and forwards it as the last argument, after
 * two captured strings, a t request and the action, callback and r values, to
 * ContactForm.access$9500.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.z.m;

final class KeyedStringCallback implements m {

    private final String title;
    private final String subtitle;
    private final t request;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private KeyedStringCallback(String title, String subtitle, t request, r[] actions,
            Runnable[] callbacks, r resource) {
        this.title = title;
        this.subtitle = subtitle;
        this.request = request;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static m create(String title, String subtitle, t request, r[] actions,
            Runnable[] callbacks, r resource) {
        return new KeyedStringCallback(title, subtitle, request, actions, callbacks, resource);
    }

    @Override
    public void a(Object value) {
        ContactForm.access$9500(
                title,
                subtitle,
                request,
                actions,
                callbacks,
                resource,
                (String) value);
    }

}
