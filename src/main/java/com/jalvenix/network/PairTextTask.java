package com.jalvenix.network;

/**
 * Keeps both strings in their argument order. Swapping them at creation changes what
 * AppLauncher.updateProgress receives.
 */
final class PairTextTask implements Runnable {
    private final String first;
    private final String second;

    private PairTextTask(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static Runnable create(String first, String second) {
        return new PairTextTask(first, second);
    }

    @Override
    public void run() {
        AppLauncher.updateProgress(first, second);
    }

}
