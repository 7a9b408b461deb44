package com.jalvenix.network;

/**
 * Defers AppLauncher.fireError with text captured at creation time, which may be null.
 */
final class TextTask implements Runnable {
    private final String text;

    private TextTask(String text) {
        this.text = text;
    }

    public static Runnable create(String text) {
        return new TextTask(text);
    }

    @Override
    public void run() {
        AppLauncher.fireError(text);
    }

}
