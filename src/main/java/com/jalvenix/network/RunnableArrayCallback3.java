/*
 * Implements b_2 by holding a Runnable array and handing it, with each a_2 argument, to
 * NetworkManager.access$8200.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableArrayCallback3
    implements b_2
{

    private RunnableArrayCallback3(Runnable Tasks[])
    {
        tasks = Tasks;
    }

    public static b_2 create(Runnable Tasks[])
    {
        return new RunnableArrayCallback3(Tasks);
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$8200(tasks, Ev);
    }

    /**
     * The array is not copied, so later writes to it are visible.
     */
    private final Runnable tasks[];
}
