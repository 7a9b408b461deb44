/*
 * On each event, forwards a captured item list, connection, title, form and callback array, plus
 * the event, to NetworkController.invokeList.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;
import com.jalvenix.network.model.ConnectionInfo;

final class ListActionCallback implements com.codename1.y.b.b_2 {
    /**
     * A raw ArrayList held by reference, so invokeList receives the list with any items its owner
     * added or removed after creation.
     */
    private final ArrayList items;
    private final ConnectionInfo connection;
    private final String title;
    private final com.codename1.y.r form;
    private final Runnable[] callbacks;

    private ListActionCallback(ArrayList items, ConnectionInfo connection, String title, com.codename1.y.r form, Runnable[] callbacks) {
        this.items = items;
        this.connection = connection;
        this.title = title;
        this.form = form;
        this.callbacks = callbacks;
    }

    /**
     * connection is not checked, so whatever was passed, null included, reaches invokeList.
     */
    public static com.codename1.y.b.b_2 create(ArrayList items, ConnectionInfo connection, String title, com.codename1.y.r form, Runnable[] callbacks) {
        return new ListActionCallback(items, connection, title, form, callbacks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.invokeList(items, connection, title, form, callbacks, event);
    }
}
