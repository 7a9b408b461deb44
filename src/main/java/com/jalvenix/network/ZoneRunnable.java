/*
 * Defers a call on one z value, held as pane; run passes it to NetworkManager.access$3600 each
 * time it executes.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ZoneRunnable
    implements Runnable
{

    private ZoneRunnable(z Pane)
    {
        pane = Pane;
    }

    public static Runnable create(z Pane)
    {
        return new ZoneRunnable(Pane);
    }

    public void run()
    {
        NetworkManager.access$3600(pane);
    }

    private final z pane;
}
