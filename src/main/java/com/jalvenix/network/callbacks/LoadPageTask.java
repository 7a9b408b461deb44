package com.jalvenix.network.callbacks;

/**
 * Defers AppLog.loadPage with an AppLog, three strings and an m listener, all captured at
 * creation.
 */
final class LoadPageTask implements Runnable {

    private final AppLog          appLog;
    private final String          first;
    private final String          second;
    private final String          third;
    private final com.codename1.z.m listener;

    private LoadPageTask(AppLog appLog, String first, String second,
                        String third, com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.first    = first;
        this.second   = second;
        this.third    = third;
        this.listener = listener;
    }

    public static Runnable create(AppLog appLog, String first, String second,
                         String third, com.codename1.z.m listener) {
        return new LoadPageTask(appLog, first, second, third, listener);
    }

    @Override
    public void run() {
        // The three strings go out in the order they were given to create, because nothing but
        // their position tells them apart.
        AppLog.loadPage(appLog, first, second, third, listener);
    }

}
