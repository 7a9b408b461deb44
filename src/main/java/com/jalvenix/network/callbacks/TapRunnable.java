package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;

/**
 * Runnable that forwards the event position to the owner's release handler
 * unless the owner has been dragged.
 */

final class TapRunnable implements Runnable
{
    private final TappableComponent owner;
    private final a_2 event;

    private TapRunnable(TappableComponent owner, a_2 event)
    {
        this.owner = owner;
        this.event = event;
    }

    public static Runnable create(TappableComponent owner, a_2 event)
    {
        return new TapRunnable(owner, event);
    }

    @Override
    public void run()
    {
        // If a drag happened after the press, the synthetic release is skipped so the gesture is
        // not treated as a tap.
        if(!owner.dragged)
        {
            owner.c(event.o(), event.p());
        }
    }
}
