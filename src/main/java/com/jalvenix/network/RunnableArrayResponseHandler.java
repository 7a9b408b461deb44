/*
 * Implements b_2 by forwarding each event, together with one captured Runnable array, to
 * NetworkController.handleRunnableArray; the array is kept by reference, not copied.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableArrayResponseHandler implements b_2 {
    private final Runnable[] runnables;

    private RunnableArrayResponseHandler(Runnable[] runnables) {
        this.runnables = runnables;
    }

    public static b_2 create(Runnable[] runnables) {
        return new RunnableArrayResponseHandler(runnables);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleRunnableArray(runnables, event);
    }
}
