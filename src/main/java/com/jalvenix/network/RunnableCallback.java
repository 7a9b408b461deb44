/*
 * Wraps a Runnable and, when a receives an a_2, hands both to a static NetworkService method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/*package*/ final class RunnableCallback implements b_2 {

    private final Runnable onDone;

    private RunnableCallback(Runnable onDone) {
        this.onDone = onDone;
    }

    public static b_2 create(Runnable onDone) {
        return new RunnableCallback(onDone);
    }

    @Override
    public void a(a_2 r) {
        // The Runnable is not run here; whether and when it runs is left to NetworkService.
        NetworkService.access$14600(onDone, r);
    }
}
