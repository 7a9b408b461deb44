/*
 * Implements m by capturing an ArrayList of tokens, a session, an r value, a hook task array and a
 * second r value. On each call to a it forwards these together with the received value to
 * NetworkManager.access$6300.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class ListStringCallback
    implements m
{

    private ListStringCallback(ArrayList TokenList, SearchResult Session, r HookView, Runnable HookTasks[], r Callback)
    {
        tokens = TokenList;
        session = Session;
        view = HookView;
        hookTasks = HookTasks;
        callback = Callback;
    }

    public static m create(ArrayList TokenList, SearchResult Session, r HookView, Runnable HookTasks[], r Callback)
    {
        return new ListStringCallback(TokenList, Session, HookView, HookTasks, Callback);
    }

    public void a(Object Value)
    {
        // The cast accepts a String or null; any other type throws ClassCastException before
        // access$6300 runs.
        NetworkManager.access$6300(tokens, session, view, hookTasks, callback, (String)Value);
    }

    private final ArrayList tokens;
    private final SearchResult session;
    private final r view;
    private final Runnable hookTasks[];
    private final r callback;
}
