/*
 * Adapts b_2 to the static NetworkRequestHandler.makeRequest. It holds eight values set at
 * creation and passes them, followed by the a_2 response, when a fires. An f_2 session travels
 * with three NavigationContainer requests, two com.codename1.z.a.b_2 keys and two byte[][] arrays.
 * The byte arrays are held by reference, so anything makeRequest writes into their slots is
 * visible to the code that supplied them.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ProcessBytesCallback implements b_2 {

    private final f_2 session;

    private final NavigationContainer requestA;

    private final NavigationContainer requestB;

    private final NavigationContainer requestC;

    /**
     * The full package name is needed because the simple name b_2 in this file already refers to
     * the imported callback interface this class implements.
     */
    private final com.codename1.z.a.b_2 keyA;

    private final com.codename1.z.a.b_2 keyB;

    /**
     * The array is stored by reference, not copied, so it is shared with the creator and with
     * makeRequest.
     */
    private final byte[][] payloadsA;

    private final byte[][] payloadsB;

    private ProcessBytesCallback(
            final f_2 session,
            final NavigationContainer requestA,
            final NavigationContainer requestB,
            final NavigationContainer requestC,
            final com.codename1.z.a.b_2 keyA,
            final com.codename1.z.a.b_2 keyB,
            final byte[][] payloadsA,
            final byte[][] payloadsB) {

        super();

        this.session = session;
        this.requestA = requestA;
        this.requestB = requestB;
        this.requestC = requestC;
        this.keyA = keyA;
        this.keyB = keyB;
        this.payloadsA = payloadsA;
        this.payloadsB = payloadsB;
    }

    /**
     * Creates an instance of {@link ProcessBytesCallback}.
     *
     * @return a new instance of {@link ProcessBytesCallback}.
     */
    public static b_2 create(
            final f_2 session,
            final NavigationContainer requestA,
            final NavigationContainer requestB,
            final NavigationContainer requestC,
            final com.codename1.z.a.b_2 keyA,
            final com.codename1.z.a.b_2 keyB,
            final byte[][] payloadsA,
            final byte[][] payloadsB) {

        // The argument order mirrors the constructor. The three NavigationContainer parameters and
        // the two byte[][] parameters are each interchangeable by type, so a swap would compile
        // unnoticed.
        return new ProcessBytesCallback(
                session,
                requestA,
                requestB,
                requestC,
                keyA,
                keyB,
                payloadsA,
                payloadsB
        );
    }

    @Override
    public void a(final a_2 response) {

        // The response is passed last, after the eight captured values, in the order makeRequest
        // declares them.
        NetworkRequestHandler.makeRequest(
                this.session,
                this.requestA,
                this.requestB,
                this.requestC,
                this.keyA,
                this.keyB,
                this.payloadsA,
                this.payloadsB,
                response
        );
    }
}
