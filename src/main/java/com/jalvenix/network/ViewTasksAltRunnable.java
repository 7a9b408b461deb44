/*
 * Defers one call: it binds an r value, a post-task array and a second r value, and passes them in
 * that order to NetworkManager.access$6900 on run.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ViewTasksAltRunnable
    implements Runnable
{

    private ViewTasksAltRunnable(r InitialView, Runnable PostTasks[], r Callback)
    {
        // The view and callback fields share type r, so a swap at create compiles silently.
        view = InitialView;
        postTasks = PostTasks;
        callback = Callback;
    }

    public static Runnable create(r InitialView, Runnable PostTasks[], r Callback)
    {
        return new ViewTasksAltRunnable(InitialView, PostTasks, Callback);
    }

    public void run()
    {
        NetworkManager.access$6900(view, postTasks, callback);
    }

    private final r view;
    private final Runnable postTasks[];
    private final r callback;
}
