/*
 * Captures eight values and, each time it runs, passes them in the same order to the static
 * ItemSource.updateLists. The arrays, lock and media are held by reference, so updateLists works
 * on the same shared state as the code that built this runnable.
 */
package com.jalvenix.network.callbacks;

import com.codename1.media.e_2;
import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.r;

/**
 * Runnable that passes its captured values to ItemSource.updateLists.
 */

final class UpdateRunnable implements Runnable
{
    private final f_2 owner;
    private final long[] durations;
    private final long[] starts;
    private final long[] ends;
    private final Object lock;
    private final ay listener;
    private final e_2[] media;
    private final r request;

    private UpdateRunnable(f_2 owner, long[] durations, long[] starts, long[] ends, Object lock, ay listener, e_2[] media, r request)
    {
        this.owner = owner;
        this.durations = durations;
        this.starts = starts;
        this.ends = ends;
        this.lock = lock;
        this.listener = listener;
        this.media = media;
        this.request = request;
    }

    /**
     * Parameters begin with owner and durations, which differs from the other factories here; the
     * order matches the updateLists call below.
     */
    public static Runnable create(f_2 owner, long[] durations, long[] starts, long[] ends, Object lock, ay listener, e_2[] media, r request)
    {
        return new UpdateRunnable(owner, durations, starts, ends, lock, listener, media, request);
    }

    @Override
    public void run()
    {
        ItemSource.updateLists(owner, durations, starts, ends, lock, listener, media, request);
    }
}
