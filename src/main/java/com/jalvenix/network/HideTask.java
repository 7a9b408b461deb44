/*
 * Stateless Runnable that calls ContactForm.hideAll; create always hands back the same shared
 * instance.
 */
package com.jalvenix.network;

final class HideTask implements Runnable {
    private static final HideTask instance = new HideTask();

    private HideTask() {
    }

    public static Runnable create() {
        return instance;
    }

    @Override
    public void run() {
        ContactForm.hideAll();
    }
}
