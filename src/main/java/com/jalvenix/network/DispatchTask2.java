/*
 * A Runnable that defers NetworkRequestHandler.dispatch on a captured manager, passing a listener,
 * an ExtendedForm and a follow-up Runnable in that order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;

final class DispatchTask2 implements Runnable {

    private final NetworkRequestHandler manager;

    private final r listener;

    private final ExtendedForm request;

    /**
     * This Runnable is handed through unchanged; this task neither runs nor inspects it.
     */
    private final Runnable followUp;

    private DispatchTask2(
            final NetworkRequestHandler manager,
            final r listener,
            final ExtendedForm request,
            final Runnable followUp) {

        super();

        this.manager = manager;
        this.listener = listener;
        this.request = request;
        this.followUp = followUp;
    }

    public static Runnable create(
            final NetworkRequestHandler manager,
            final r listener,
            final ExtendedForm request,
            final Runnable followUp) {

        return new DispatchTask2(manager, listener, request, followUp);
    }

    @Override
    public void run() {

        // The call uses only the three values captured in create; run takes no input of its own,
        // so the result depends only on what was captured and when run is called.
        this.manager.dispatch(this.listener, this.request, this.followUp);
    }
}
