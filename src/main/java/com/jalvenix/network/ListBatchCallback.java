/*
 * Implements b_2 by capturing an ArrayList batch, a ConnectionInfo, a SearchResult session, an r
 * value, a post-task array and a second r value. Each call to a passes those six, followed by the
 * a_2 argument, to NetworkManager.access$8400.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class ListBatchCallback
    implements b_2
{

    private ListBatchCallback(ArrayList Batch, ConnectionInfo Instance, SearchResult Session, r InitialView, Runnable PostTasks[], 
            r Callback)
    {
        batch = Batch;
        instance = Instance;
        session = Session;
        view = InitialView;
        postTasks = PostTasks;
        callback = Callback;
    }

    public static b_2 create(ArrayList Batch, ConnectionInfo Instance, SearchResult Session, r InitialView, Runnable PostTasks[], 
            r Callback)
    {
        return new ListBatchCallback(Batch, Instance, Session, InitialView, PostTasks, Callback);
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$8400(batch, instance, session, view, postTasks, callback, Ev);
    }

    /**
     * The raw ArrayList is held by reference, so items added or removed after create are what
     * access$8400 receives.
     */
    private final ArrayList batch;
    private final ConnectionInfo instance;
    private final SearchResult session;
    private final r view;
    private final Runnable postTasks[];
    private final r callback;
}
