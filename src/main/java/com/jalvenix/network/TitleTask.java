package com.jalvenix.network;

/**
 * Captures the title at creation time, then passes it to AppLauncher.openPushValue.
 */
final class TitleTask implements Runnable {
    private final String title;

    private TitleTask(String title) {
        this.title = title;
    }

    public static Runnable create(String title) {
        return new TitleTask(title);
    }

    @Override
    public void run() {
        AppLauncher.openPushValue(title);
    }

}
