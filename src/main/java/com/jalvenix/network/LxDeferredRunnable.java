/*
 * Defers a call tied to a specific NetworkManager instance. It captures that owner plus a session,
 * an r target, two task arrays, an r value, an ExtendedForm and an r callback. On run it passes
 * all eight to the static NetworkManager.access$7500, with the owner first.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.callbacks.ExtendedForm;

final class LxDeferredRunnable
    implements Runnable
{

    /**
     * BeforeTasks and AfterTasks share one array type, and Target, InitialView and HookCallback
     * all have type r, so only the argument order at create tells them apart.
     */
    private LxDeferredRunnable(NetworkManager Owner, SearchResult Session, r Target, Runnable BeforeTasks[], Runnable AfterTasks[], 
            r InitialView, ExtendedForm HookConfig, r HookCallback)
    {
        owner = Owner;
        session = Session;
        target = Target;
        beforeTasks = BeforeTasks;
        afterTasks = AfterTasks;
        view = InitialView;
        config = HookConfig;
        callback = HookCallback;
    }

    public static Runnable create(NetworkManager Owner, SearchResult Session, r Target, Runnable BeforeTasks[], Runnable AfterTasks[], 
            r InitialView, ExtendedForm HookConfig, r HookCallback)
    {
        return new LxDeferredRunnable(Owner, Session, Target, BeforeTasks, AfterTasks, InitialView, HookConfig, HookCallback);
    }

    public void run()
    {
        NetworkManager.access$7500(owner, session, target, beforeTasks, afterTasks, view, config, callback);
    }

    /**
     * The owner is captured because access$7500 is called statically and receives the instance
     * only as an argument.
     */
    private final NetworkManager owner;
    private final SearchResult session;
    private final r target;
    private final Runnable beforeTasks[];
    private final Runnable afterTasks[];
    private final r view;
    private final ExtendedForm config;
    private final r callback;
}
