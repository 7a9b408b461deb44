package com.jalvenix.network;

/**
 * Captures the label at creation time, then passes it to AppLauncher.fireNotify.
 */
final class LabelTask implements Runnable {
    private final String label;

    private LabelTask(String label) {
        this.label = label;
    }

    public static Runnable create(String label) {
        return new LabelTask(label);
    }

    @Override
    public void run() {
        AppLauncher.fireNotify(label);
    }

}
