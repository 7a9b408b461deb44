/*
 * Captures eight values, adding an ExtendedForm to the seven shared with ListCallback4, and
 * replays them to a static NetworkService method when run is called. Nothing executes at
 * construction, so the shared arrays and list are read as they stand when run fires.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;
import java.util.ArrayList;

/*package*/ final class ListTaskRunnable2 implements Runnable {

    private final byte[][] dataBlocks;
    private final ac ac;
    private final f_2 context;
    private final Object owner;
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList list;
    /**
     * This is passed through as given, and no null check happens here.
     */
    private final ExtendedForm form;

    private ListTaskRunnable2(byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ExtendedForm form) {
        this.dataBlocks = dataBlocks;
        this.ac = ac;
        this.context = context;
        this.owner = owner;
        this.flags = flags;
        this.holder = holder;
        this.list = list;
        this.form = form;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static Runnable create(byte[][] dataBlocks, ac ac, f_2 context, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ExtendedForm form) {
        return new ListTaskRunnable2(dataBlocks, ac, context, owner, flags, holder, list, form);
    }

    @Override
    public void run() {
        // Every call to run reissues the same forwarding with identical references. Running it
        // twice means NetworkService handles it twice.
        NetworkService.access$15300(dataBlocks, ac, context, owner, flags, holder, list, form);
    }
}
