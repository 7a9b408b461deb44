/*
 * Packages a z value into a Runnable that passes it to the static NetworkRequestHandler.retry when
 * run; the value cannot change after creation.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class RetryTask implements Runnable {

    private final z task;

    private RetryTask(final z task) {
        super();

        this.task = task;
    }

    public static Runnable create(final z task) {
        return new RetryTask(task);
    }

    @Override
    public void run() {
        NetworkRequestHandler.retry(this.task);
    }
}
