/*
 * Stores a Runnable and passes it with each a_2 received by a to a static NetworkService method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/*package*/ final class RunnableCallbackA implements b_2 {

    private final Runnable onDone;

    private RunnableCallbackA(Runnable onDone) {
        this.onDone = onDone;
    }

    public static b_2 create(Runnable onDone) {
        return new RunnableCallbackA(onDone);
    }

    @Override
    public void a(a_2 r) {
        // It has the same shape as RunnableCallback, but a different NetworkService method
        // receives the pair.
        NetworkService.access$16000(onDone, r);
    }
}
