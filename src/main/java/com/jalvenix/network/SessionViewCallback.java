/*
 * Implements m by capturing a session, an r value, a post-task array and a second r value. It
 * passes them, with the received value cast to ArrayList, to NetworkManager.access$6200.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class SessionViewCallback
    implements m
{

    private SessionViewCallback(SearchResult Session, r InitialView, Runnable PostTasks[], r Callback)
    {
        session = Session;
        view = InitialView;
        postTasks = PostTasks;
        callback = Callback;
    }

    public static m create(SearchResult Session, r InitialView, Runnable PostTasks[], r Callback)
    {
        return new SessionViewCallback(Session, InitialView, PostTasks, Callback);
    }

    public void a(Object Value)
    {
        // A value that is not an ArrayList throws ClassCastException here; null passes through to
        // access$6200.
        NetworkManager.access$6200(session, view, postTasks, callback, (ArrayList)Value);
    }

    private final SearchResult session;
    private final r view;
    private final Runnable postTasks[];
    private final r callback;
}
