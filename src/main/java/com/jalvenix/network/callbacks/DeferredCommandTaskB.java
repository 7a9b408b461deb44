/*
 * Defers a call to NetworkController.invokeCommandB, with a captured form and callback array,
 * until run() is called. Each further run() repeats the call with the same values.
 */
package com.jalvenix.network.callbacks;

final class DeferredCommandTaskB implements Runnable {
    private final com.codename1.y.r formA;
    private final Runnable[] callbacks;

    private DeferredCommandTaskB(com.codename1.y.r formA, Runnable[] callbacks) {
        this.formA = formA;
        this.callbacks = callbacks;
    }

    public static Runnable create(com.codename1.y.r formA, Runnable[] callbacks) {
        return new DeferredCommandTaskB(formA, callbacks);
    }

    @Override
    public void run() {
        NetworkController.invokeCommandB(formA, callbacks);
    }
}
