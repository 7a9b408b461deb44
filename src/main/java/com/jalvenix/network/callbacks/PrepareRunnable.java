/*
 * Captures an ItemSource, an r, a media array, a path and an ay, and passes them to the static
 * ItemSource.prepareMedia whenever it runs.
 */
package com.jalvenix.network.callbacks;

import com.codename1.media.e_2;
import com.codename1.y.ay;
import com.codename1.y.r;

/**
 * Runnable that passes its captured values to ItemSource.prepareMedia.
 */

final class PrepareRunnable implements Runnable
{
    private final ItemSource source;
    private final r request;
    private final e_2[] media;
    private final String path;
    private final ay listener;

    private PrepareRunnable(ItemSource source, r request, e_2[] media, String path, ay listener)
    {
        this.source = source;
        this.request = request;
        this.media = media;
        this.path = path;
        this.listener = listener;
    }

    public static Runnable create(ItemSource source, r request, e_2[] media, String path, ay listener)
    {
        return new PrepareRunnable(source, request, media, path, listener);
    }

    @Override
    public void run()
    {
        // Each run repeats the call with the same captured values. The media array is the caller's
        // own instance, so anything prepareMedia stores in it stays visible to the caller.
        ItemSource.prepareMedia(source, request, media, path, listener);
    }
}
