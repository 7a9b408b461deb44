/*
 * Adapts b_2 to the static NetworkRequestHandler.execute, pairing the Runnable captured at
 * creation with the a_2 response that a receives.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableCallback2 implements b_2 {

    private final Runnable task;

    private RunnableCallback2(final Runnable task) {
        super();

        this.task = task;
    }

    public static b_2 create(final Runnable task) {
        return new RunnableCallback2(task);
    }

    @Override
    public void a(final a_2 response) {
        // The captured Runnable is handed over as an argument and is not invoked in this class.
        NetworkRequestHandler.execute(this.task, response);
    }
}
