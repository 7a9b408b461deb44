/*
 * Captures six values and, on each a(a_2) call, forwards them with the event to
 * ItemSource.playMedia. It keeps the arrays and lock by reference, so playMedia works on the same
 * shared state as its creator.
 */
package com.jalvenix.network.callbacks;

import com.codename1.media.e_2;
import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Listener that passes its captured values and the event to ItemSource.playMedia.
 */

final class PlayCallback implements b_2
{
    private final Object lock;
    private final long[] durations;
    private final ay listener;
    private final e_2[] media;
    private final f_2 owner;
    private final r request;

    private PlayCallback(Object lock, long[] durations, ay listener, e_2[] media, f_2 owner, r request)
    {
        this.lock = lock;
        this.durations = durations;
        this.listener = listener;
        this.media = media;
        this.owner = owner;
        this.request = request;
    }

    /**
     * Parameters begin with the lock, unlike LoadCallback.create; this order matches the playMedia
     * call below with the event added last.
     */
    public static b_2 create(Object lock, long[] durations, ay listener, e_2[] media, f_2 owner, r request)
    {
        return new PlayCallback(lock, durations, listener, media, owner, request);
    }

    @Override
    public void a(a_2 event)
    {
        ItemSource.playMedia(lock, durations, listener, media, owner, request, event);
    }
}
