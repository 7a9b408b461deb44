// Stands in for the UI framework Android port's static access to the activity, the context and the lifecycle listeners.
package com.codename1.impl.android;

import android.app.ActivityThread;
import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AndroidNativeUtil {
    static CodenameOneActivity activity;
    static final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    /** The activity currently running the app, or null. */
    public static CodenameOneActivity getActivity() {
        return activity;
    }

    /** The activity if one runs, else the application. */
    public static Context getContext() {
        return activity != null ? activity : ActivityThread.currentApplication();
    }

    /** Registers a listener that the activity calls on each lifecycle step. */
    public static void addLifecycleListener(LifecycleListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /** Receives the result of an activity started for one. */
    public interface IntentResultListener {
        void onActivityResult(int requestCode, int resultCode, android.content.Intent data);
    }

    /** Starts another activity from the running one; its result goes to the listener. */
    public static void startActivityForResult(android.content.Intent intent, IntentResultListener listener) {
        activity.resultListener = listener;
        activity.d(true);
        activity.startActivityForResult(intent, 1);
    }

    public static void removeLifecycleListener(LifecycleListener l) {
        listeners.remove(l);
    }
}
