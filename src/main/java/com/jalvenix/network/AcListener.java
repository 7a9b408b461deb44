/*
 * Holds seven captured values, including a shared boolean array. Each call to a hands them to a
 * static NetworkService method with the incoming value cast to ac. It has the same shape as
 * AcListenerB and ArgListener but targets a different NetworkService entry point.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import java.util.ArrayList;

/*package*/ final class AcListener implements m {

    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    /**
     * The array is kept by reference, not copied, so flag writes made elsewhere before a runs are
     * visible to the forwarded call.
     */
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList list;

    private AcListener(byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list) {
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.flags = flags;
        this.holder = holder;
        this.list = list;
    }

    public static m create(byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list) {
        return new AcListener(dataBlocks, ac, context, owner, flags, holder, list);
    }

    @Override
    public void a(Object value) {
        // Arguments go out in constructor order with the cast value last. A non-ac value throws
        // ClassCastException here.
        NetworkService.access$15800(dataBlocks, ac, context, owner, flags, holder, list, (ac) value);
    }
}
