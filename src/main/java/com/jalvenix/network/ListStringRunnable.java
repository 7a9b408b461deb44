/*
 * Defers one call: it captures an ArrayList, a SearchResult session, a String token, an r value, a
 * task array and a second r value, and on run passes all six, in that order, to
 * NetworkManager.access$6400.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class ListStringRunnable
    implements Runnable
{

    private ListStringRunnable(ArrayList HookList, SearchResult Session, String Token, r HookView, Runnable Tasks[], 
            r Callback)
    {
        array = HookList;
        session = Session;
        token = Token;
        view = HookView;
        tasks = Tasks;
        callback = Callback;
    }

    public static Runnable create(ArrayList HookList, SearchResult Session, String Token, r HookView, Runnable Tasks[], 
            r Callback)
    {
        return new ListStringRunnable(HookList, Session, Token, HookView, Tasks, Callback);
    }

    public void run()
    {
        NetworkManager.access$6400(array, session, token, view, tasks, callback);
    }

    /**
     * Stores the list passed in as HookList. Because it is the same object, changes the caller
     * makes after create are seen when run executes.
     */
    private final ArrayList array;
    private final SearchResult session;
    private final String token;
    private final r view;
    private final Runnable tasks[];
    private final r callback;
}
