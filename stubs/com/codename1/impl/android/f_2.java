// Stands in for the UI framework Android port's implementation statics (context start/stop, push and notification helpers); push server registration is refused.
package com.codename1.impl.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    static final List<String> pending = new ArrayList<>();
    static com.codename1.v.b_2[] categories = new com.codename1.v.b_2[0];

    /** Starts the framework on the given context: the display is set up. */
    public static void a(Context context) {
        com.codename1.y.u.init(context);
    }

    /** Called when the activity stops; the context stays current. */
    public static void e(Context context) {
    }

    /** Releases the context when the activity is destroyed. */
    public static void b(Context context) {
        if (AndroidNativeUtil.activity == context) {
            AndroidNativeUtil.activity = null;
        }
    }

    /** Keeps the push action categories that the provider offers. */
    public static void a(com.codename1.v.c_2 provider) throws IOException {
        categories = provider.a();
    }

    /** Hands the pushes that arrived while the app was not running to the callback. */
    public static void a(com.codename1.v.d_2 callback, Context context) {
        List<String> copy;
        synchronized (pending) {
            copy = new ArrayList<>(pending);
            pending.clear();
        }
        for (String m : copy) callback.a(m);
    }

    /** Keeps a push that arrived while the app was not running. */
    public static void a(String type, String message, String image, String category, Context context) {
        synchronized (pending) {
            pending.add(message);
        }
    }

    /** The kept push messages, shown stacked in the notification. */
    public static String[] a(String type, Context context) {
        synchronized (pending) {
            return pending.toArray(new String[0]);
        }
    }

    /** Takes the content of a push for the running app; the framework's push content holder is not rebuilt. */
    public static void b(String message, String image, String type, String category, Context context) {
    }

    /** Whether the push service is running already. */
    public static boolean f(Context context) {
        return PushNotificationService.running;
    }

    /** Sends the push registration to the framework's push server: refused (plain stand-in), returns false. */
    public static boolean b(String key, String buildKey, byte pushType, String deviceId, String packageName) {
        return false;
    }

    /** Puts the notification on the channel named by the framework properties. */
    public static void a(NotificationManager nm, NotificationCompat.Builder b, Context context) {
        com.codename1.y.u d = com.codename1.y.u.c();
        String id = d.a("android.NotificationChannel.id", "cn1-channel");
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(id) == null) {
            nm.createNotificationChannel(new NotificationChannel(id, d.a("android.NotificationChannel.name", "Notifications"),
                    Integer.parseInt(d.a("android.NotificationChannel.importance", "2"))));
        }
        b.setChannelId(id);
    }

    /** Adds the actions of the kept push category to the notification. */
    public static void a(com.codename1.v.c_2 provider, String category, NotificationCompat.Builder b, Intent intent, Context context) throws IOException {
        com.codename1.v.b_2[] cats = provider != null ? provider.a() : categories;
        for (com.codename1.v.b_2 c : cats) {
            if (!c.id.equals(category)) continue;
            for (int i = 0; i < c.actions.length; i++) {
                Intent action = new Intent(intent).putExtra("pushActionId", c.actions[i].id);
                b.addAction(0, c.actions[i].title, PendingIntent.getActivity(context, i + 1, action, PendingIntent.FLAG_IMMUTABLE));
            }
        }
    }

    /** Whether the app holds the named permission. */
    public static boolean e(String permission, String reason) {
        return AndroidNativeUtil.getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
