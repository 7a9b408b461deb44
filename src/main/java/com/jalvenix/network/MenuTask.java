/*
 * Defers ContactForm.runMenu, passing the stored Event and the Runnable array captured at
 * creation. The array is shared, not copied.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.Event;

final class MenuTask implements Runnable {
    private final Event menu;
    private final Runnable[] tasks;

    private MenuTask(Event menu, Runnable[] tasks) {
        this.menu = menu;
        this.tasks = tasks;
    }

    public static Runnable create(Event menu, Runnable[] tasks) {
        return new MenuTask(menu, tasks);
    }

    @Override
    public void run() {
        ContactForm.runMenu(this.menu, this.tasks);
    }
}
