/*
 * Defers a call on one z value, held as pane; run passes that same object to
 * NetworkManager.access$7100.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ZoneDisposeRunnable
    implements Runnable
{

    private ZoneDisposeRunnable(z Pane)
    {
        pane = Pane;
    }

    public static Runnable create(z Pane)
    {
        return new ZoneDisposeRunnable(Pane);
    }

    public void run()
    {
        NetworkManager.access$7100(pane);
    }

    private final z pane;
}
