/*
 * Implements b_2 by binding an int array and an f_2 value at creation, then passing both, followed
 * by the a_2 argument, to CallbackDispatcher.access$5100 on each call to a.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class IntArrayAltCallback
    implements b_2
{

    private IntArrayAltCallback(int PartArray[], f_2 TotalListener)
    {
        part = PartArray;
        total = TotalListener;
    }

    public static b_2 create(int PartArray[], f_2 TotalListener)
    {
        return new IntArrayAltCallback(PartArray, TotalListener);
    }

    public void a(a_2 Ev)
    {
        CallbackDispatcher.access$5100(part, total, Ev);
    }

    /**
     * The array is held by reference, not copied, so writes made to it after create are seen by
     * every later call.
     */
    private final int part[];
    private final f_2 total;
}
