/*
 * Defers one call: it captures an r value, a post-task array and an ExtendedForm, and on run
 * passes the three unchanged to NetworkManager.access$8600.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ResourceConfigRunnable
    implements Runnable
{

    private ResourceConfigRunnable(r InitialView, Runnable PostTasks[], ExtendedForm Config)
    {
        view = InitialView;
        postTasks = PostTasks;
        config = Config;
    }

    public static Runnable create(r InitialView, Runnable PostTasks[], ExtendedForm Config)
    {
        return new ResourceConfigRunnable(InitialView, PostTasks, Config);
    }

    public void run()
    {
        NetworkManager.access$8600(view, postTasks, config);
    }

    private final r view;
    /**
     * The array is held by reference, so tasks stored into it after create become part of the
     * call.
     */
    private final Runnable postTasks[];
    private final ExtendedForm config;
}
