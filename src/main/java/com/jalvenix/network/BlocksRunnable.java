/*
 * Packs nine values into a Runnable whose run passes them all, unchanged and in constructor order,
 * to a static NetworkService method. The three ConnectionHolder fields share one type, so swapping
 * them at creation would compile but route each holder to the wrong parameter.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

/*package*/ final class BlocksRunnable implements Runnable {

    private final byte[][] dataBlocks;
    /**
     * Held by reference, so what the deferred call reads is the array's content at run time, not
     * at creation.
     */
    private final boolean[] flags;
    private final ac[] acs;
    private final ac ac;
    private final Object owner;
    private final f_2 context;
    private final ConnectionHolder firstHolder;
    private final ConnectionHolder secondHolder;
    private final ConnectionHolder thirdHolder;

    private BlocksRunnable(byte[][] dataBlocks, boolean[] flags, ac[] acs, ac ac, Object owner, f_2 context, ConnectionHolder firstHolder, ConnectionHolder secondHolder, ConnectionHolder thirdHolder) {
        this.dataBlocks = dataBlocks;
        this.flags = flags;
        this.acs = acs;
        this.ac = ac;
        this.owner = owner;
        this.context = context;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
    }

    /**
     * This is the sole way in, since the constructor is private. Nothing runs until run is
     * invoked.
     */
    public static Runnable create(byte[][] dataBlocks, boolean[] flags, ac[] acs, ac ac, Object owner, f_2 context, ConnectionHolder firstHolder, ConnectionHolder secondHolder, ConnectionHolder thirdHolder) {
        return new BlocksRunnable(dataBlocks, flags, acs, ac, owner, context, firstHolder, secondHolder, thirdHolder);
    }

    @Override
    public void run() {
        // Each call to run repeats the same forwarding. Calling it twice reaches NetworkService
        // twice with identical arguments.
        NetworkService.access$16100(dataBlocks, flags, acs, ac, owner, context, firstHolder, secondHolder, thirdHolder);
    }
}
