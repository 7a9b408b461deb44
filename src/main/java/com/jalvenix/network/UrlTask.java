package com.jalvenix.network;

/**
 * Captures the url and forwards it to AppLauncher.completeTransfer.
 */
final class UrlTask implements Runnable {
    private final String url;

    private UrlTask(String url) {
        this.url = url;
    }

    public static Runnable create(String url) {
        return new UrlTask(url);
    }

    @Override
    public void run() {
        AppLauncher.completeTransfer(url);
    }

}
