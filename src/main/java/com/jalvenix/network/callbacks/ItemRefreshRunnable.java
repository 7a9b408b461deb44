/*
 * Defers ItemSource.refreshView, so the slider's position and length text are redrawn later, such
 * as after the slider is let go; the slider, play button and player container are captured when
 * created.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.r;

/**
 * Runnable that passes its captured values to ItemSource.refreshView.
 */

final class ItemRefreshRunnable implements Runnable
{
    private final ay listener;
    private final f_2 owner;
    private final r request;

    private ItemRefreshRunnable(ay listener, f_2 owner, r request)
    {
        this.listener = listener;
        this.owner = owner;
        this.request = request;
    }

    public static Runnable create(ay listener, f_2 owner, r request)
    {
        return new ItemRefreshRunnable(listener, owner, request);
    }

    @Override
    public void run()
    {
        // Writes the slider's text from its current value, so it shows wherever the slider sits at
        // run time.
        ItemSource.refreshView(listener, owner, request);
    }
}
