// Stands in for the UI framework Android port's activity lifecycle listener.
package com.codename1.impl.android;

import android.os.Bundle;

public interface LifecycleListener {
    default void onCreate(Bundle savedInstanceState) {}
    default void onResume() {}
    default void onPause() {}
    default void onDestroy() {}
    default void onSaveInstanceState(Bundle outState) {}
    default void onLowMemory() {}
}
