/*
 * Implements b_2 by capturing eleven values and passing them, followed by the received event, to
 * NetworkController.handleParsedResponse whenever a is called. Construction goes only through
 * create, and the forwarded argument list mirrors the constructor order exactly.
 */
package com.jalvenix.network;

import com.codename1.n.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.i.k;
import com.codename1.y.z;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.TimePicker;

final class ParsedResponseHandler implements b_2 {
    /**
     * Three String arrays appear in this handler; since the compiler cannot tell them apart,
     * strings, strings2 and strings3 must stay in matching positions across create, the
     * constructor and the forwarded call.
     */
    private final String[] strings;
    private final String[] strings2;
    private final f_2 provider;
    private final k[] connections;
    private final NavigationContainer[] containers;
    private final String[] strings3;
    private final TimePicker timePicker;
    private final Event client;
    /**
     * The int array and the other arrays are held by reference, so values written into them
     * between events carry over to the next call.
     */
    private final int[] ints;
    private final Runnable runnable;
    private final z context;

    private ParsedResponseHandler(String[] strings, String[] strings2, f_2 provider, k[] connections, NavigationContainer[] containers, String[] strings3, TimePicker timePicker, Event client, int[] ints, Runnable runnable, z context) {
        this.strings = strings;
        this.strings2 = strings2;
        this.provider = provider;
        this.connections = connections;
        this.containers = containers;
        this.strings3 = strings3;
        this.timePicker = timePicker;
        this.client = client;
        this.ints = ints;
        this.runnable = runnable;
        this.context = context;
    }

    public static b_2 create(String[] strings, String[] strings2, f_2 provider, k[] connections, NavigationContainer[] containers, String[] strings3, TimePicker timePicker, Event client, int[] ints, Runnable runnable, z context) {
        return new ParsedResponseHandler(strings, strings2, provider, connections, containers, strings3, timePicker, client, ints, runnable, context);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleParsedResponse(strings, strings2, provider, connections, containers, strings3, timePicker, client, ints, runnable, context, event);
    }
}
