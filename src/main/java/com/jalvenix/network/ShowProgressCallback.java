/*
 * A stateless b_2 callback that sends each a_2 response it receives to the static
 * NetworkRequestHandler.showProgress; getInstance always returns the same instance.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ShowProgressCallback implements b_2 {

    private static final ShowProgressCallback INSTANCE = new ShowProgressCallback();

    private ShowProgressCallback() {
        super();
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(final a_2 response) {
        NetworkRequestHandler.showProgress(response);
    }
}
