/*
 * Stores six values and, on each call to a, passes them with the incoming value cast to ac to a
 * static NetworkService method. It shares its field layout with AcEntityListener and
 * EntityCallback, and each of the three feeds a different NetworkService entry point.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import java.util.ArrayList;

/*package*/ final class EntityListener implements m {

    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    private final ConnectionHolder holder;
    private final ArrayList list;

    private EntityListener(byte[][] dataBlocks, ac ac, f_2 context, Object owner, ConnectionHolder holder, ArrayList list) {
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.holder = holder;
        this.list = list;
    }

    /**
     * The factory is the only construction path. It stores whatever references it is given, null
     * included.
     */
    public static m create(byte[][] dataBlocks, ac ac, f_2 context, Object owner, ConnectionHolder holder, ArrayList list) {
        return new EntityListener(dataBlocks, ac, context, owner, holder, list);
    }

    @Override
    public void a(Object value) {
        // A value that is not an ac throws ClassCastException before the call, and null passes
        // through.
        NetworkService.access$13500(dataBlocks, ac, context, owner, holder, list, (ac) value);
    }
}
