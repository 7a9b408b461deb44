/*
 * Holds one shared, field-free b_2 instance that create always returns; each call to a forwards
 * its a_2 argument to NetworkManager.access$4500.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class LxNullCallback
    implements b_2
{

    private LxNullCallback()
    {
    }

    public static b_2 create()
    {
        return instance;
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$4500(Ev);
    }

    private static final LxNullCallback instance = new LxNullCallback();

}
