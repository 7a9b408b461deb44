/*
 * Bundles six values and forwards them, with the a_2 received by a, to a static NetworkService
 * method. It holds the same fields as EntityListener but receives an a_2 through b_2 rather than
 * an Object through m.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;
import java.util.ArrayList;

/*package*/ final class EntityCallback implements b_2 {

    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    private final ConnectionHolder holder;
    private final ArrayList list;

    private EntityCallback(byte[][] dataBlocks, ac ac, f_2 context, Object owner, ConnectionHolder holder, ArrayList list) {
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.holder = holder;
        this.list = list;
    }

    /**
     * The list and arrays stay shared with the caller because only references are stored.
     */
    public static b_2 create(byte[][] dataBlocks, ac ac, f_2 context, Object owner, ConnectionHolder holder, ArrayList list) {
        return new EntityCallback(dataBlocks, ac, context, owner, holder, list);
    }

    @Override
    public void a(a_2 r) {
        // There is no cast here, unlike the m-based listeners. The a_2 arrives typed and is passed
        // on as is.
        NetworkService.access$13600(dataBlocks, ac, context, owner, holder, list, r);
    }
}
