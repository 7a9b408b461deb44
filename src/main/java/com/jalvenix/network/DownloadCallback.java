/*
 * Adapts b_2 to the static NetworkRequestHandler.download. Six values are captured at creation and
 * passed, together with the a_2 response, when a fires. The two byte[][] fields are kept by
 * reference, so download can fill or read their slots, and the code that created this callback
 * sees the same arrays.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class DownloadCallback implements b_2 {

    private final byte[][] payloadsA;

    private final byte[][] payloadsB;

    private final ac cache;

    private final f_2 session;

    /**
     * Typed as Object, so any value can be supplied; download receives it unchanged.
     */
    private final Object key;

    private final ExtendedForm request;

    private DownloadCallback(
            final byte[][] payloadsA,
            final byte[][] payloadsB,
            final ac cache,
            final f_2 session,
            final Object key,
            final ExtendedForm request) {

        super();

        this.payloadsA = payloadsA;
        this.payloadsB = payloadsB;
        this.cache = cache;
        this.session = session;
        this.key = key;
        this.request = request;
    }

    public static b_2 create(
            final byte[][] payloadsA,
            final byte[][] payloadsB,
            final ac cache,
            final f_2 session,
            final Object key,
            final ExtendedForm request) {

        // The arguments go to the constructor in parameter order; payloadsA and payloadsB share a
        // type, so swapping them would still compile.
        return new DownloadCallback(
                payloadsA,
                payloadsB,
                cache,
                session,
                key,
                request
        );
    }

    @Override
    public void a(final a_2 response) {

        // The response goes last, after the six captured values, matching download's parameter
        // order.
        NetworkRequestHandler.download(
                this.payloadsA,
                this.payloadsB,
                this.cache,
                this.session,
                this.key,
                this.request,
                response
        );
    }
}
