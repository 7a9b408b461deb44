/*
 * Adapts e_2 progress callbacks to sendProgress on a captured NetworkRequestHandler. Each call to
 * a(read, total) forwards the seven values stored at creation, followed by the two int counts, so
 * sendProgress sees the same request, names, flag arrays and follow-ups on every update. The
 * arrays are kept by reference, so element changes sendProgress makes during one update are still
 * there on the next call.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.e_2;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ProgressListener implements e_2 {

    private final NetworkRequestHandler manager;

    private final NavigationContainer request;

    private final String[] names;

    /**
     * These are Boolean wrapper arrays, so elements may be null; valuesA and valuesB are separate
     * parameters of the same type, and only position distinguishes them.
     */
    private final Boolean[] valuesA;

    private final r listener;

    private final Boolean[] valuesB;

    private final Runnable[] followUps;

    private final ExtendedForm request2;

    private ProgressListener(
            final NetworkRequestHandler manager,
            final NavigationContainer request,
            final String[] names,
            final Boolean[] valuesA,
            final r listener,
            final Boolean[] valuesB,
            final Runnable[] followUps,
            final ExtendedForm request2) {

        super();

        this.manager = manager;
        this.request = request;
        this.names = names;
        this.valuesA = valuesA;
        this.listener = listener;
        this.valuesB = valuesB;
        this.followUps = followUps;
        this.request2 = request2;
    }

    public static e_2 create(
            final NetworkRequestHandler manager,
            final NavigationContainer request,
            final String[] names,
            final Boolean[] valuesA,
            final r listener,
            final Boolean[] valuesB,
            final Runnable[] followUps,
            final ExtendedForm request2) {

        // The constructor receives the arguments in create's order, and sendProgress later
        // receives them in that same order.
        return new ProgressListener(
                manager,
                request,
                names,
                valuesA,
                listener,
                valuesB,
                followUps,
                request2
        );
    }

    @Override
    public void a(final int read, final int total) {
        // read and total are passed as received, with no check that read lies between zero and
        // total. For example, a(512, 2048) reaches sendProgress as 512 and 2048, after the seven
        // captured values.
        this.manager.sendProgress(
                this.request,
                this.names,
                this.valuesA,
                this.listener,
                this.valuesB,
                this.followUps,
                this.request2,
                read,
                total
        );
    }
}
