/*
 * Packages eleven arguments for NetworkController.runConnectionTask into a Runnable so the call
 * can run later. create is the only way to build one, since the constructor is private, and run
 * forwards the fields in the declared order without inspecting them.
 */
package com.jalvenix.network;

import com.codename1.n.f_2;
import com.codename1.y.i.k;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ConnectionTaskRunnable implements Runnable {
    /**
     * Every array field is kept by reference, so writes into those arrays by other code between
     * create and run reach the forwarded call.
     */
    private final k[] connections;
    private final Event client;
    private final NavigationContainer[] containers;
    private final String[] strings;
    private final boolean[] flags;
    private final r[] resources;
    private final f_2 provider;
    private final String[] strings2;
    private final r resource;
    private final DateField[] dateFields;
    private final boolean[] flags2;

    /**
     * Two String arrays and two boolean arrays sit among the parameters; swapping either pair
     * would still compile but would feed the controller the wrong data, so keep this order
     * matching runConnectionTask.
     */
    private ConnectionTaskRunnable(k[] connections, Event client, NavigationContainer[] containers, String[] strings, boolean[] flags, r[] resources, f_2 provider, String[] strings2, r resource, DateField[] dateFields, boolean[] flags2) {
        this.connections = connections;
        this.client = client;
        this.containers = containers;
        this.strings = strings;
        this.flags = flags;
        this.resources = resources;
        this.provider = provider;
        this.strings2 = strings2;
        this.resource = resource;
        this.dateFields = dateFields;
        this.flags2 = flags2;
    }

    public static Runnable create(k[] connections, Event client, NavigationContainer[] containers, String[] strings, boolean[] flags, r[] resources, f_2 provider, String[] strings2, r resource, DateField[] dateFields, boolean[] flags2) {
        return new ConnectionTaskRunnable(connections, client, containers, strings, flags, resources, provider, strings2, resource, dateFields, flags2);
    }

    @Override
    public void run() {
        NetworkController.runConnectionTask(connections, client, containers, strings, flags, resources, provider, strings2, resource, dateFields, flags2);
    }
}
