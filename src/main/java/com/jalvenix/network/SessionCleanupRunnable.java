/*
 * Defers a call on one SearchResult session: run passes it to NetworkManager.access$7900. The
 * final field keeps the reference from being replaced after create.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class SessionCleanupRunnable
    implements Runnable
{

    private SessionCleanupRunnable(SearchResult Session)
    {
        session = Session;
    }

    public static Runnable create(SearchResult Session)
    {
        return new SessionCleanupRunnable(Session);
    }

    public void run()
    {
        NetworkManager.access$7900(session);
    }

    private final SearchResult session;
}
