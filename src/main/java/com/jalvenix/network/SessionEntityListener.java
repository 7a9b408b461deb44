/*
 * Binds an ExtendedForm and six more values and, when a is called, forwards them with the incoming
 * value cast to ArrayList to a static NetworkService method. Unlike the ac-based listeners, the
 * event value here must be a list.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;
import java.util.ArrayList;

/*package*/ final class SessionEntityListener implements m {

    private final ExtendedForm session;
    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    private final ConnectionHolder holder;
    /**
     * Do not confuse this with the value received in a. This list is fixed at creation, while that
     * one arrives with each event.
     */
    private final ArrayList list;

    private SessionEntityListener(ExtendedForm session, byte[][] dataBlocks, ac ac, f_2 context, Object owner, ConnectionHolder holder, ArrayList list) {
        this.session = session;
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.holder = holder;
        this.list = list;
    }

    /**
     * The factory is the sole construction path. All references are kept as passed, not copied.
     */
    public static m create(ExtendedForm session, byte[][] dataBlocks, ac ac, f_2 context, Object owner, ConnectionHolder holder, ArrayList list) {
        return new SessionEntityListener(session, dataBlocks, ac, context, owner, holder, list);
    }

    @Override
    public void a(Object value) {
        // A value that is not an ArrayList throws ClassCastException before NetworkService is
        // reached, while null passes. The cast is unchecked for element type, so the list contents
        // are not verified here.
        NetworkService.access$13800(session, dataBlocks, ac, context, owner, holder, list, (ArrayList) value);
    }
}
