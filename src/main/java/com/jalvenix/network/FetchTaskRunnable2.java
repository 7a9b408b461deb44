/*
 * A Runnable that defers the static NetworkRequestHandler.fetch, capturing nine values at creation
 * and passing them in the same order when run. Three ah values, two r callbacks and an r request
 * are held alongside a g_2 timer, an f_2 session and a boolean array. Its fields and factory have
 * the same shape as SyncTaskRunnable2, but run calls fetch instead of sync.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;

final class FetchTaskRunnable2 implements Runnable {

    private final g_2 timer;

    private final r request;

    private final f_2 session;

    /**
     * The three ah fields share a type, so only their positions in create and in fetch tell them
     * apart.
     */
    private final ah firstQueue;

    private final ah secondQueue;

    private final ah thirdQueue;

    /**
     * Held by reference, so flag values written by fetch are seen by every other holder of this
     * array.
     */
    private final boolean[] flags;

    /**
     * callbackA and callbackB also share the type r with request, so all three rely on argument
     * position.
     */
    private final r callbackA;

    private final r callbackB;

    private FetchTaskRunnable2(
            final g_2 timer,
            final r request,
            final f_2 session,
            final ah firstQueue,
            final ah secondQueue,
            final ah thirdQueue,
            final boolean[] flags,
            final r callbackA,
            final r callbackB) {

        super();

        this.timer = timer;
        this.request = request;
        this.session = session;
        this.firstQueue = firstQueue;
        this.secondQueue = secondQueue;
        this.thirdQueue = thirdQueue;
        this.flags = flags;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    public static Runnable create(
            final g_2 timer,
            final r request,
            final f_2 session,
            final ah firstQueue,
            final ah secondQueue,
            final ah thirdQueue,
            final boolean[] flags,
            final r callbackA,
            final r callbackB) {

        return new FetchTaskRunnable2(
                timer,
                request,
                session,
                firstQueue,
                secondQueue,
                thirdQueue,
                flags,
                callbackA,
                callbackB
        );
    }

    @Override
    public void run() {

        // Nothing runs until run is called; then all nine captured values go to fetch, with no
        // null checks made here.
        NetworkRequestHandler.fetch(
                this.timer,
                this.request,
                this.session,
                this.firstQueue,
                this.secondQueue,
                this.thirdQueue,
                this.flags,
                this.callbackA,
                this.callbackB
        );
    }
}
