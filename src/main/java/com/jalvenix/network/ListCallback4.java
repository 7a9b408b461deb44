/*
 * Holds seven values, including a shared boolean array, and forwards them plus the a_2 received by
 * a to a static NetworkService method. Its field layout equals AcListener's, but it is reached
 * through b_2 and so takes an already typed a_2 with no cast.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;
import java.util.ArrayList;

/*package*/ final class ListCallback4 implements b_2 {

    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    /**
     * Kept by reference, so flag changes made by NetworkService during one call are visible to
     * later calls that share this array.
     */
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList list;

    private ListCallback4(byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list) {
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.flags = flags;
        this.holder = holder;
        this.list = list;
    }

    public static b_2 create(byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list) {
        return new ListCallback4(dataBlocks, ac, context, owner, flags, holder, list);
    }

    @Override
    public void a(a_2 r) {
        // The stored values go in constructor order and the a_2 goes last, unchanged.
        NetworkService.access$15500(dataBlocks, ac, context, owner, flags, holder, list, r);
    }
}
