/*
 * Defers a call on one SearchResult session: run passes that same session to
 * NetworkManager.access$8100 each time it executes.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class SessionRefreshRunnable
    implements Runnable
{

    private SessionRefreshRunnable(SearchResult Session)
    {
        session = Session;
    }

    public static Runnable create(SearchResult Session)
    {
        return new SessionRefreshRunnable(Session);
    }

    public void run()
    {
        NetworkManager.access$8100(session);
    }

    private final SearchResult session;
}
