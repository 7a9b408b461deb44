/*
 * Holds one com.codename1.y.z value and passes it to NetworkController.invokeTitle each time run()
 * is called.
 */
package com.jalvenix.network.callbacks;

final class DeferredTitleTask implements Runnable {
    private final com.codename1.y.z title;

    private DeferredTitleTask(com.codename1.y.z title) {
        this.title = title;
    }

    public static Runnable create(com.codename1.y.z title) {
        return new DeferredTitleTask(title);
    }

    @Override
    public void run() {
        NetworkController.invokeTitle(title);
    }
}
