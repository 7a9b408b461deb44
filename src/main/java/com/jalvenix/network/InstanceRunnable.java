/*
 * Defers work on one ConnectionInfo: create captures it, and each later run hands that same object
 * to NetworkManager.access$8300.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ConnectionInfo;

final class InstanceRunnable
    implements Runnable
{

    private InstanceRunnable(ConnectionInfo Instance)
    {
        instance = Instance;
    }

    public static Runnable create(ConnectionInfo Instance)
    {
        return new InstanceRunnable(Instance);
    }

    public void run()
    {
        NetworkManager.access$8300(instance);
    }

    private final ConnectionInfo instance;
}
