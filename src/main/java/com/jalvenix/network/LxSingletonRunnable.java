/*
 * A field-free Runnable whose create always returns one shared instance; run calls
 * NetworkManager.access$7700 with no arguments.
 */
package com.jalvenix.network;

final class LxSingletonRunnable
    implements Runnable
{

    private LxSingletonRunnable()
    {
    }

    public static Runnable create()
    {
        return instance;
    }

    public void run()
    {
        NetworkManager.access$7700();
    }

    private static final LxSingletonRunnable instance = new LxSingletonRunnable();

}
