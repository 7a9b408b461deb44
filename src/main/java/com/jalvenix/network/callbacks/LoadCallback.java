/*
 * Captures ten values at construction and, on each call to a(a_2), passes them in the same order
 * with the event appended last to ItemSource.loadMedia. No work happens here besides that
 * forwarding.
 */
package com.jalvenix.network.callbacks;

import com.codename1.media.e_2;
import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Listener that passes its captured values and the event to ItemSource.loadMedia.
 */

final class LoadCallback implements b_2
{
    private final f_2 owner;
    private final e_2[] media;
    private final String path;
    private final r request;
    /**
     * These arrays are stored by reference, not copied. Any writes that loadMedia makes to them
     * are therefore seen by every other holder of the same arrays.
     */
    private final long[] startTimes;
    private final long[] endTimes;
    private final Thread[] threads;
    private final long[] durations;
    /**
     * The lock object is passed through unchanged, so loadMedia receives the same instance that
     * the creator supplied.
     */
    private final Object lock;
    private final ay listener;

    private LoadCallback(f_2 owner, e_2[] media, String path, r request, long[] startTimes, long[] endTimes, Thread[] threads, long[] durations, Object lock, ay listener)
    {
        this.owner = owner;
        this.media = media;
        this.path = path;
        this.request = request;
        this.startTimes = startTimes;
        this.endTimes = endTimes;
        this.threads = threads;
        this.durations = durations;
        this.lock = lock;
        this.listener = listener;
    }

    public static b_2 create(f_2 owner, e_2[] media, String path, r request, long[] startTimes, long[] endTimes, Thread[] threads, long[] durations, Object lock, ay listener)
    {
        return new LoadCallback(owner, media, path, request, startTimes, endTimes, threads, durations, lock, listener);
    }

    @Override
    public void a(a_2 event)
    {
        ItemSource.loadMedia(owner, media, path, request, startTimes, endTimes, threads, durations, lock, listener, event);
    }
}
