/*
 * Holds an ExtendedForm, a shared boolean array and six other values, and on each call to a
 * forwards them with the incoming value cast to ArrayList to a static NetworkService method. It
 * extends SessionEntityListener's fields with the flags array and targets another NetworkService
 * entry point.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;
import java.util.ArrayList;

/*package*/ final class SessionListener2 implements m {

    private final ExtendedForm session;
    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    /**
     * This is shared by reference with the creator, so flag updates made elsewhere are seen when a
     * runs.
     */
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList list;

    private SessionListener2(ExtendedForm session, byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list) {
        this.session = session;
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.flags = flags;
        this.holder = holder;
        this.list = list;
    }

    public static m create(ExtendedForm session, byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list) {
        // Construction goes only through here, since the constructor is private. Nothing is
        // validated.
        return new SessionListener2(session, dataBlocks, ac, context, owner, flags, holder, list);
    }

    @Override
    public void a(Object value) {
        // The stored fields go in constructor order with the cast list last. A non-ArrayList value
        // throws ClassCastException.
        NetworkService.access$15700(session, dataBlocks, ac, context, owner, flags, holder, list, (ArrayList) value);
    }
}
