/*
 * Defers NetworkController.invokeFlags until run(), carrying a controller, two titles, a form, a
 * callback array and a boolean array.
 */
package com.jalvenix.network.callbacks;

final class DeferredFlagsTask implements Runnable {
    private final NetworkController controller;
    private final String titleA;
    private final String titleB;
    private final com.codename1.y.r formA;
    private final Runnable[] callbacks;
    private final boolean[] values;

    private DeferredFlagsTask(
            NetworkController controller,
            String titleA,
            String titleB,
            com.codename1.y.r formA,
            Runnable[] callbacks,
            boolean[] values) {
        this.controller = controller;
        this.titleA = titleA;
        this.titleB = titleB;
        this.formA = formA;
        this.callbacks = callbacks;
        this.values = values;
    }

    /**
     * The values array is stored without a copy, so invokeFlags sees whatever flags the caller
     * changed before run(). titleA and titleB are both String and easy to swap.
     */
    public static Runnable create(
            NetworkController controller,
            String titleA,
            String titleB,
            com.codename1.y.r formA,
            Runnable[] callbacks,
            boolean[] values) {
        return new DeferredFlagsTask(controller, titleA, titleB, formA, callbacks, values);
    }

    @Override
    public void run() {
        NetworkController.invokeFlags(controller, titleA, titleB, formA, callbacks, values);
    }
}
