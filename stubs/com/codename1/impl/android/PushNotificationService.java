// Stands in for the UI framework Android port's push service base class (plain: it keeps the channel properties and starts on request).
package com.codename1.impl.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class PushNotificationService extends Service {
    static boolean running;

    /** The push callback of the running app, or null. */
    public abstract com.codename1.v.d_2 a();

    /** The activity class that a push opens. */
    public abstract Class b();

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    /** Sets a framework property (notification channel settings). */
    public void a(String key, String value) {
        com.codename1.y.u.c().b(key, value);
    }

    /** Starts the given push service class. */
    public static void a(Class serviceClass, Context context) {
        context.startService(new Intent(context, serviceClass));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
