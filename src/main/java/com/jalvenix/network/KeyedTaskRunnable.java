/*
 * Holds the same eight captured values as KeyedTaskAltRunnable and forwards them, in the same
 * order, to NetworkManager.access$7300 instead when run.
 */
package com.jalvenix.network;

import com.codename1.m.k;
import com.codename1.y.r;
import com.jalvenix.network.model.SearchResult;

final class KeyedTaskRunnable
    implements Runnable
{

    private KeyedTaskRunnable(k InitialForm, String Key, SearchResult Session, String HookKeys[], String HookLabel, r HookView, Runnable Tasks[], r Callback)
    {
        form = InitialForm;
        key = Key;
        session = Session;
        keys = HookKeys;
        label = HookLabel;
        view = HookView;
        tasks = Tasks;
        callback = Callback;
    }

    public static Runnable create(k InitialForm, String Key, SearchResult Session, String HookKeys[], String HookLabel, r HookView, Runnable Tasks[], 
            r Callback)
    {
        return new KeyedTaskRunnable(InitialForm, Key, Session, HookKeys, HookLabel, HookView, Tasks, Callback);
    }

    public void run()
    {
        NetworkManager.access$7300(form, key, session, keys, label, view, tasks, callback);
    }

    private final k form;
    private final String key;
    private final SearchResult session;
    /**
     * The keys and tasks arrays are stored by reference, so their contents are read when run
     * executes, not when create is called.
     */
    private final String keys[];
    private final String label;
    private final r view;
    private final Runnable tasks[];
    private final r callback;
}
