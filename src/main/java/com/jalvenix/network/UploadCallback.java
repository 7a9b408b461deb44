/*
 * Adapts b_2 to onUpload on a captured NetworkRequestHandler. When a fires, the nine values stored
 * at creation are passed, followed by the a_2 response. It holds a DateField, two
 * com.codename1.z.a.b_2 values, four NavigationContainer requests, a z task and an ExtendedForm,
 * and only stores and forwards them.
 */
package com.jalvenix.network;

import com.codename1.y.z;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

final class UploadCallback implements b_2 {

    private final NetworkRequestHandler manager;

    private final DateField input;

    /**
     * Written with the full package name because the unqualified b_2 in this file is the imported
     * callback interface.
     */
    private final com.codename1.z.a.b_2 valuesA;

    private final NavigationContainer requestA;

    private final NavigationContainer requestB;

    private final NavigationContainer requestC;

    /**
     * The four NavigationContainer fields share a type, so only their positions in create and in
     * onUpload tell them apart.
     */
    private final NavigationContainer requestD;

    private final com.codename1.z.a.b_2 valuesB;

    private final z task;

    private final ExtendedForm request;

    private UploadCallback(
            final NetworkRequestHandler manager,
            final DateField input,
            final com.codename1.z.a.b_2 valuesA,
            final NavigationContainer requestA,
            final NavigationContainer requestB,
            final NavigationContainer requestC,
            final NavigationContainer requestD,
            final com.codename1.z.a.b_2 valuesB,
            final z task,
            final ExtendedForm request) {

        super();

        this.manager = manager;
        this.input = input;
        this.valuesA = valuesA;
        this.requestA = requestA;
        this.requestB = requestB;
        this.requestC = requestC;
        this.requestD = requestD;
        this.valuesB = valuesB;
        this.task = task;
        this.request = request;
    }

    public static b_2 create(
            final NetworkRequestHandler manager,
            final DateField input,
            final com.codename1.z.a.b_2 valuesA,
            final NavigationContainer requestA,
            final NavigationContainer requestB,
            final NavigationContainer requestC,
            final NavigationContainer requestD,
            final com.codename1.z.a.b_2 valuesB,
            final z task,
            final ExtendedForm request) {

        // The arguments go to the constructor in parameter order: valuesA comes right after input,
        // and valuesB only after all four requests.
        return new UploadCallback(
                manager,
                input,
                valuesA,
                requestA,
                requestB,
                requestC,
                requestD,
                valuesB,
                task,
                request
        );
    }

    @Override
    public void a(final a_2 response) {

        // The response is appended last, after task and request, matching onUpload's parameter
        // order.
        this.manager.onUpload(
                this.input,
                this.valuesA,
                this.requestA,
                this.requestB,
                this.requestC,
                this.requestD,
                this.valuesB,
                this.task,
                this.request,
                response
        );
    }
}
