/*
 * Implements b_2 by capturing a session, an r value, a post-task array and an r target, and
 * forwarding them with each a_2 argument to NetworkManager.access$6700.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.SearchResult;

final class SessionTargetCallback
    implements b_2
{

    /**
     * InitialView and Target are both of type r, so their positions in create decide which is
     * which.
     */
    private SessionTargetCallback(SearchResult Session, r InitialView, Runnable PostTasks[], r Target)
    {
        session = Session;
        view = InitialView;
        postTasks = PostTasks;
        target = Target;
    }

    public static b_2 create(SearchResult Session, r InitialView, Runnable PostTasks[], r Target)
    {
        return new SessionTargetCallback(Session, InitialView, PostTasks, Target);
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$6700(session, view, postTasks, target, Ev);
    }

    private final SearchResult session;
    private final r view;
    private final Runnable postTasks[];
    private final r target;
}
