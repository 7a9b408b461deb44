/*
 * b_2 handler holding a raw ArrayList, a ConnectionInfo, a text string, an r array, a Runnable
 * array and one r. Every a_2 event is forwarded, with all six, to NetworkService.access$9600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.ConnectionInfo;

import java.util.ArrayList;

final class SessionListHandler implements b_2
{
    /**
     * The list, items and callbacks are the caller's objects, not copies, so any changes made to
     * them before an event fires are what access$9600 receives.
     */
    private final ArrayList list;
    private final ConnectionInfo session;
    private final String text;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private SessionListHandler(final ArrayList list, final ConnectionInfo session, final String text, final r[] items, final Runnable[] callbacks, final r item) {
        this.list = list;
        this.session = session;
        this.text = text;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static b_2 create(final ArrayList list, final ConnectionInfo connectionInfo, final String text, final r[] items, final Runnable[] callbacks, final r item) {
        return new SessionListHandler(list, connectionInfo, text, items, callbacks, item);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$9600(this.list, this.session, this.text, this.items, this.callbacks, this.item, event);
    }
}
