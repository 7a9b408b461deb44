// Stands in for the UI framework Android port's activity: tracks the current activity and tells the lifecycle listeners.
package com.codename1.impl.android;

import android.app.Activity;
import android.os.Bundle;

public class CodenameOneActivity extends Activity {
    private boolean waitingForResult;
    private boolean background;
    AndroidNativeUtil.IntentResultListener resultListener;

    /** The app object the activity runs; subclasses return it. */
    protected Object a() {
        return null;
    }

    /** Whether the subclass supplies its own app start. */
    protected boolean c() {
        return false;
    }

    /** Whether the named call is allowed; subclasses add names. */
    public boolean c(String name) {
        return false;
    }

    /** The build key; subclasses return it. */
    public String j() {
        return "";
    }

    /** Whether the activity waits for a result of another activity. */
    protected boolean l() {
        return waitingForResult;
    }

    /** Sets whether the activity waits for a result of another activity. */
    protected void d(boolean waiting) {
        waitingForResult = waiting;
    }

    /** Whether stopping must keep the app state, as while a result is awaited. */
    protected boolean f() {
        return waitingForResult;
    }

    /** Brings the restored form back to the window; nothing is drawn, so it only marks the activity visible. */
    protected void d() {
        background = false;
    }

    /** Marks the activity as running in the background or not. */
    protected void b(boolean inBackground) {
        background = inBackground;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNativeUtil.activity = this;
        for (LifecycleListener l : AndroidNativeUtil.listeners) l.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidNativeUtil.activity = this;
        background = false;
        for (LifecycleListener l : AndroidNativeUtil.listeners) l.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        background = true;
        for (LifecycleListener l : AndroidNativeUtil.listeners) l.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        waitingForResult = false;
        AndroidNativeUtil.IntentResultListener listener = resultListener;
        resultListener = null;
        if (listener != null) listener.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifecycleListener l : AndroidNativeUtil.listeners) l.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (LifecycleListener l : AndroidNativeUtil.listeners) l.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (LifecycleListener l : AndroidNativeUtil.listeners) l.onLowMemory();
    }
}
