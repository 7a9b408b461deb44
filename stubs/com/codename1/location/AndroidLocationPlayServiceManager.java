// Stands in for the location service manager, registered as activity lifecycle listener (plain: no location updates).
package com.codename1.location;

import com.codename1.impl.android.LifecycleListener;

public class AndroidLocationPlayServiceManager implements LifecycleListener {
    private static final AndroidLocationPlayServiceManager INSTANCE = new AndroidLocationPlayServiceManager();

    public static AndroidLocationPlayServiceManager getInstance() {
        return INSTANCE;
    }
}
