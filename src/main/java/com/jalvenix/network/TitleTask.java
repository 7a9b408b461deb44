package com.jalvenix.network;

/**
 * Captures the title at creation time, then passes it to AppLauncher.access$2800.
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
        AppLauncher.access$2800(title);
    }

}
