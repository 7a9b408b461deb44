/*
 * Captures byte blocks, a Runnable, a list, three ConnectionHolder instances and an f_2, then
 * forwards them with each a_2 given to a into a static NetworkService method. The three holders
 * have the same type, so their order at creation is the only thing that tells them apart
 * downstream; a swap compiles silently.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;
import java.util.ArrayList;

/*package*/ final class ConnectionHoldersCallback implements b_2 {

    private final byte[][] dataBlocks;
    private final Runnable onDone;
    private final ArrayList list;
    private final ConnectionHolder firstHolder;
    private final ConnectionHolder secondHolder;
    private final ConnectionHolder thirdHolder;
    private final f_2 context;

    private ConnectionHoldersCallback(byte[][] dataBlocks, Runnable onDone, ArrayList list, ConnectionHolder firstHolder, ConnectionHolder secondHolder, ConnectionHolder thirdHolder, f_2 context) {
        this.dataBlocks = dataBlocks;
        this.onDone = onDone;
        this.list = list;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.context = context;
    }

    /**
     * The constructor is private, so construction goes only through here. Nothing is copied or
     * null-checked.
     */
    public static b_2 create(byte[][] dataBlocks, Runnable onDone, ArrayList list, ConnectionHolder firstHolder, ConnectionHolder secondHolder, ConnectionHolder thirdHolder, f_2 context) {
        return new ConnectionHoldersCallback(dataBlocks, onDone, list, firstHolder, secondHolder, thirdHolder, context);
    }

    @Override
    public void a(a_2 r) {
        // The argument order mirrors the constructor. The incoming a_2 is appended last, exactly
        // as received.
        NetworkService.access$16300(dataBlocks, onDone, list, firstHolder, secondHolder, thirdHolder, context, r);
    }
}
