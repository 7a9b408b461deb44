/*
 * A single b_2 instance is created at class load and returned by every call to create; each a_2
 * argument goes straight to NetworkManager.access$4600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class LxEmptyCallback
    implements b_2
{

    private LxEmptyCallback()
    {
    }

    public static b_2 create()
    {
        return instance;
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$4600(Ev);
    }

    private static final LxEmptyCallback instance = new LxEmptyCallback();

}
