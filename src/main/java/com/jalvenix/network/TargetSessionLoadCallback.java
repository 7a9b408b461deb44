/*
 * Implements b_2 with the same five captured values as TargetSessionCallback, in the same order,
 * but forwards them with each a_2 argument to NetworkManager.access$7000.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.SearchResult;

final class TargetSessionLoadCallback
    implements b_2
{

    /**
     * As in the sibling classes, InitialView and Callback are both r, so a swap at the call site
     * compiles but misroutes them.
     */
    private TargetSessionLoadCallback(t DialogHolder, SearchResult Session, r InitialView, Runnable PostTasks[], 
            r Callback)
    {
        dialogHolder = DialogHolder;
        session = Session;
        view = InitialView;
        tasks = PostTasks;
        callback = Callback;
    }

    public static b_2 create(t DialogHolder, SearchResult Session, r InitialView, Runnable PostTasks[], 
            r Callback)
    {
        return new TargetSessionLoadCallback(DialogHolder, Session, InitialView, PostTasks, Callback);
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$7000(dialogHolder, session, view, tasks, callback, Ev);
    }

    private final t dialogHolder;
    private final SearchResult session;
    private final r view;
    private final Runnable tasks[];
    private final r callback;
}
