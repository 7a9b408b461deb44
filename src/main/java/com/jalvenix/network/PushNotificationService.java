/*
 * Codename One push service bound to this app. a returns the shared AppLauncher as
 * com.codename1.v.d_2 only while GroupChartStub reports running and the launcher has that type,
 * and returns null otherwise; b names GroupChartStub as the activity class.
 */
package com.jalvenix.network;

public class PushNotificationService extends com.codename1.impl.android.PushNotificationService {
    @Override
    public com.codename1.v.d_2 a() {
        if(GroupChartStub.isRunning()) {
            com.jalvenix.network.AppLauncher a = (com.jalvenix.network.AppLauncher)GroupChartStub.getInstance().getApp();
            if(a instanceof com.codename1.v.d_2) {
                return (com.codename1.v.d_2)a;
            }
        }
        return null;
    }
    @Override
    public Class b() {
        return com.jalvenix.network.GroupChartStub.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the same notification channel values that GroupChartStub.onResume passes, so the
        // two stay alike only if both are edited together.
        a("android.NotificationChannel.id", "cn1-channel");
a("android.NotificationChannel.name", "Notifications");
a("android.NotificationChannel.description", "Remote notifications");
a("android.NotificationChannel.importance", "2");
a("android.NotificationChannel.enableLights", "true");
a("android.NotificationChannel.lightColor", "-65536");
a("android.NotificationChannel.enableVibration", "false");
a("android.NotificationChannel.vibrationPattern", (String) null);
    }
}
