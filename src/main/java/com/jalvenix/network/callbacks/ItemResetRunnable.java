/*
 * Defers ItemSource.resetState, which updateLists queues once the media has played to its end;
 * running it puts the slider at zero and shows the play icon again.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ay;
import com.codename1.y.f_2;

/**
 * Runnable that passes its captured values to ItemSource.resetState.
 */

final class ItemResetRunnable implements Runnable
{
    /**
     * Must be the lock the player's other callbacks share, since resetState zeroes the position
     * under it.
     */
    private final Object lock;
    private final f_2 owner;
    private final ay listener;
    /**
     * A one-element array shared with those callbacks, so resetting its element is seen by them.
     */
    private final long[] durations;

    private ItemResetRunnable(Object lock, f_2 owner, ay listener, long[] durations)
    {
        this.lock = lock;
        this.owner = owner;
        this.listener = listener;
        this.durations = durations;
    }

    public static Runnable create(Object lock, f_2 owner, ay listener, long[] durations)
    {
        return new ItemResetRunnable(lock, owner, listener, durations);
    }

    @Override
    public void run()
    {
        ItemSource.resetState(lock, owner, listener, durations);
    }
}
