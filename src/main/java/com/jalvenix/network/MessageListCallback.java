/*
 * A b_2 that captures a raw ArrayList, a MemberInfo, a key string, the action, callback and r
 * values and a tag, then on a forwards those seven plus the received a_2 to
 * ContactForm.access$9300.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.MemberInfo;

import java.util.ArrayList;

final class MessageListCallback implements b_2 {

    /**
     * Shared with the creator rather than copied, so its contents at call time, not at creation,
     * are what get forwarded.
     */
    private final ArrayList items;
    private final MemberInfo message;
    private final String key;
    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;
    private final String tag;

    private MessageListCallback(ArrayList items, MemberInfo message, String key, r[] actions, Runnable[] callbacks,
            r resource, String tag) {
        this.items = items;
        this.message = message;
        this.key = key;
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
        this.tag = tag;
    }

    public static b_2 create(ArrayList items, MemberInfo message, String key, r[] actions, Runnable[] callbacks,
            r resource, String tag) {
        return new MessageListCallback(items, message, key, actions, callbacks, resource, tag);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$9300(
                items,
                message,
                key,
                actions,
                callbacks,
                resource,
                tag,
                callback);
    }
}
