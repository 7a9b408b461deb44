/*
 * Defers a call to NetworkController.invokeCommandC, with a captured form and callback array,
 * until run() is called. Each further run() repeats the call with the same values.
 */
package com.jalvenix.network.callbacks;

final class DeferredCommandTaskC implements Runnable {
    private final com.codename1.y.r formA;
    private final Runnable[] callbacks;

    private DeferredCommandTaskC(com.codename1.y.r formA, Runnable[] callbacks) {
        this.formA = formA;
        this.callbacks = callbacks;
    }

    public static Runnable create(com.codename1.y.r formA, Runnable[] callbacks) {
        return new DeferredCommandTaskC(formA, callbacks);
    }

    @Override
    public void run() {
        NetworkController.invokeCommandC(formA, callbacks);
    }
}
