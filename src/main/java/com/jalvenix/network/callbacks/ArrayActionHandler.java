package com.jalvenix.network.callbacks;

/**
 * Ties an AppLog instance and a Boolean[] to an a_2 callback. Each result arrives with both of
 * them at the static AppLog.handleArrayActionHandler.
 */
final class ArrayActionHandler implements com.codename1.m.b.a_2 {

    private final AppLog    appLog;
    private final Boolean[] results;

    private ArrayActionHandler(AppLog appLog, Boolean[] results) {
        this.appLog  = appLog;
        // Only the reference is stored, so the caller and this handler share one array, and
        // changes made on either side are seen by the other.
        this.results = results;
    }

    public static com.codename1.m.b.a_2 create(AppLog appLog, Boolean[] results) {
        return new ArrayActionHandler(appLog, results);
    }

    @Override
    public void a(com.codename1.m.b.c_2 result) {
        AppLog.handleArrayActionHandler(appLog, results, result);
    }

}
