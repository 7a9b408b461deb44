/*
 * Defers NetworkController.invokeListDialog until run(), passing a raw ArrayList, three strings, a
 * form and callbacks exactly as they were captured.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

final class DeferredListTask implements Runnable {
    /**
     * A raw ArrayList with no element type, so nothing here checks what it holds. It is the same
     * list object the caller passed.
     */
    private final ArrayList items;
    private final String title;
    private final String message;
    private final String subtitle;
    private final com.codename1.y.r formA;
    private final Runnable[] callbacks;

    private DeferredListTask(
            ArrayList items,
            String title,
            String message,
            String subtitle,
            com.codename1.y.r formA,
            Runnable[] callbacks) {
        this.items = items;
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.formA = formA;
        this.callbacks = callbacks;
    }

    /**
     * title, message and subtitle are all String, and their order here must match the order
     * invokeListDialog takes.
     */
    public static Runnable create(
            ArrayList items,
            String title,
            String message,
            String subtitle,
            com.codename1.y.r formA,
            Runnable[] callbacks) {
        return new DeferredListTask(items, title, message, subtitle, formA, callbacks);
    }

    @Override
    public void run() {
        NetworkController.invokeListDialog(items, title, message, subtitle, formA, callbacks);
    }
}
