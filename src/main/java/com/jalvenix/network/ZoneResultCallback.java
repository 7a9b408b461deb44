/*
 * Implements m by capturing a z value, a session, an r value, a post-task array and a second r
 * value. On each call to a it forwards them, with the received value cast to ArrayList, to
 * NetworkManager.access$7200.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.z.m;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class ZoneResultCallback
    implements m
{

    private ZoneResultCallback(z Pane, SearchResult Session, r InitialView, Runnable PostTasks[], 
            r Callback)
    {
        pane = Pane;
        session = Session;
        view = InitialView;
        tasks = PostTasks;
        callback = Callback;
    }

    public static m create(z Pane, SearchResult Session, r InitialView, Runnable PostTasks[], 
            r Callback)
    {
        return new ZoneResultCallback(Pane, Session, InitialView, PostTasks, Callback);
    }

    public void a(Object Value)
    {
        // A value of any other type throws ClassCastException before access$7200 is entered; null
        // passes through.
        NetworkManager.access$7200(pane, session, view, tasks, callback, (ArrayList)Value);
    }

    private final z pane;
    private final SearchResult session;
    private final r view;
    private final Runnable tasks[];
    private final r callback;
}
