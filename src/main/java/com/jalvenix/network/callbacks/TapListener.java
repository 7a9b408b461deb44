package com.jalvenix.network.callbacks;

import com.codename1.y.u;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Listener that schedules a TapRunnable for its owner with the received event.
 */

final class TapListener implements b_2
{
    private final TappableComponent owner;

    private TapListener(TappableComponent owner)
    {
        this.owner = owner;
    }

    public static b_2 create(TappableComponent owner)
    {
        return new TapListener(owner);
    }

    @Override
    public void a(a_2 event)
    {
        // The tap runnable is scheduled instead of being run inside the event callback.
        u.c().a(TapRunnable.create(owner, event));
    }
}
