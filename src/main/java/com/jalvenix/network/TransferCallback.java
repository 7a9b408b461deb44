/*
 * Adapts b_2 to the static NetworkRequestHandler.transfer. When a fires, the DateField,
 * NavigationContainer, name, follow-up Runnable and ah value captured at creation are passed,
 * followed by the a_2 response.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.NavigationContainer;

final class TransferCallback implements b_2 {

    private final DateField input;

    private final NavigationContainer request;

    /**
     * A single String captured once; transfer receives the same reference on every call to a.
     */
    private final String name;

    /**
     * This Runnable is passed through and is not run by this class.
     */
    private final Runnable followUp;

    private final ah queue;

    private TransferCallback(
            final DateField input,
            final NavigationContainer request,
            final String name,
            final Runnable followUp,
            final ah queue) {

        super();

        this.input = input;
        this.request = request;
        this.name = name;
        this.followUp = followUp;
        this.queue = queue;
    }

    public static b_2 create(
            final DateField input,
            final NavigationContainer request,
            final String name,
            final Runnable followUp,
            final ah queue) {

        return new TransferCallback(input, request, name, followUp, queue);
    }

    @Override
    public void a(final a_2 response) {
        // The response is appended after the five captured values, in the order transfer declares
        // its parameters.
        NetworkRequestHandler.transfer(this.input, this.request, this.name, this.followUp, this.queue, response);
    }
}
