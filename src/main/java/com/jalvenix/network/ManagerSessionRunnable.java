/*
 * A Runnable bound to one SearchResult; each run passes it to NetworkManager.access$7600.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class ManagerSessionRunnable
    implements Runnable
{

    private ManagerSessionRunnable(SearchResult Session)
    {
        session = Session;
    }

    public static Runnable create(SearchResult Session)
    {
        return new ManagerSessionRunnable(Session);
    }

    public void run()
    {
        NetworkManager.access$7600(session);
    }

    /**
     * Although it is declared after the methods, it is final, so only the constructor sets it,
     * once.
     */
    private final SearchResult session;
}
