/*
 * A Runnable that defers the static NetworkRequestHandler.sync, capturing nine values at creation
 * and passing them in the same order when run. A g_2 timer, an r request, an f_2 session, three ah
 * values, a boolean array and two r callbacks are held without change. It has the same shape as
 * FetchTaskRunnable2, but run calls sync instead of fetch.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;

final class SyncTaskRunnable2 implements Runnable {

    private final g_2 timer;

    private final r request;

    private final f_2 session;

    /**
     * firstQueue, secondQueue and thirdQueue share the type ah, so sync tells them apart only by
     * argument position.
     */
    private final ah firstQueue;

    private final ah secondQueue;

    private final ah thirdQueue;

    /**
     * The array is kept by reference, so flags that sync sets are seen by other code holding the
     * same array.
     */
    private final boolean[] flags;

    private final r callbackA;

    private final r callbackB;

    private SyncTaskRunnable2(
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

        return new SyncTaskRunnable2(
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

        // No work happens until run is called; the nine captured values then go to sync as they
        // are, with no null checks.
        NetworkRequestHandler.sync(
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
