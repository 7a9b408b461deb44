/*
 * Holds an r and a Runnable array, then passes both to NetworkCore.runChain when run.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ChainTask
implements Runnable {
    private final r form;
    /**
     * The array is kept by reference, so slots filled after create are what runChain receives.
     */
    private final Runnable[] runnables;

    private ChainTask(r form, Runnable[] runnables) {
        this.form = form;
        this.runnables = runnables;
    }

    public static Runnable create(r form, Runnable[] runnables) {
        return new ChainTask(form, runnables);
    }

    @Override
    public void run() {
        NetworkCore.runChain(this.form, this.runnables);
    }
}
