/*
 * Holds one String and, when run, passes it to the static Worker.scrollToEntry; no Worker instance
 * is involved.
 */
package com.jalvenix.network;

final class StringTask
implements Runnable {
    private final String text;

    private StringTask(String text) {
        this.text = text;
    }

    public static Runnable create(String text) {
        return new StringTask(text);
    }

    @Override
    public void run() {
        Worker.scrollToEntry(this.text);
    }
}
