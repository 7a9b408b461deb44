/*
 * Wraps a Runnable so that each call to a(a_2) hands the stored action and the received event to
 * ItemSource.runAfter. Instances are made only through the static create method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Listener that passes its action and the event to ItemSource.runAfter.
 */

final class ClosingCallback implements b_2
{
    private final Runnable action;

    private ClosingCallback(Runnable action)
    {
        this.action = action;
    }

    public static b_2 create(Runnable action)
    {
        return new ClosingCallback(action);
    }

    @Override
    public void a(a_2 event)
    {
        ItemSource.runAfter(action, event);
    }
}
