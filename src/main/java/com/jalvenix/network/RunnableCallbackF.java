/*
 * Captures one Runnable and relays it, with each incoming a_2, to a static NetworkService method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/*package*/ final class RunnableCallbackF implements b_2 {

    private final Runnable onDone;

    private RunnableCallbackF(Runnable onDone) {
        this.onDone = onDone;
    }

    public static b_2 create(Runnable onDone) {
        return new RunnableCallbackF(onDone);
    }

    @Override
    public void a(a_2 r) {
        // The Runnable is passed on rather than run, so its execution depends entirely on the
        // receiving method.
        NetworkService.access$16500(onDone, r);
    }
}
