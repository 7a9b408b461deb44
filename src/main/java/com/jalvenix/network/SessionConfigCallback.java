/*
 * Implements b_2 by capturing a session, an r value, a post-task array and an ExtendedForm, and
 * passing them with each a_2 argument, which comes last, to NetworkManager.access$8500.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.callbacks.ExtendedForm;

final class SessionConfigCallback
    implements b_2
{

    private SessionConfigCallback(SearchResult Session, r InitialView, Runnable PostTasks[], ExtendedForm Config)
    {
        session = Session;
        view = InitialView;
        postTasks = PostTasks;
        config = Config;
    }

    public static b_2 create(SearchResult Session, r InitialView, Runnable PostTasks[], ExtendedForm Config)
    {
        return new SessionConfigCallback(Session, InitialView, PostTasks, Config);
    }

    /**
     * Every call reuses the same four captured references, so firing the handler twice repeats the
     * call with only the a_2 argument changed.
     */
    public void a(a_2 Ev)
    {
        NetworkManager.access$8500(session, view, postTasks, config, Ev);
    }

    private final SearchResult session;
    private final r view;
    private final Runnable postTasks[];
    private final ExtendedForm config;
}
