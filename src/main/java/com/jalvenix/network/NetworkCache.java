package com.jalvenix.network;

import com.jalvenix.network.callbacks.AppLog;

/**
 * The group's data kept on the device; its storage limit comes with the purchased storage plan.
 */
public class NetworkCache {

    /** Storage limit in MB set by a storage purchase (5 or 50). */
    public static int sizeLimitMb;

    /**
     * Refreshes the stored notifications, then runs then on the UI thread.
     */
    public void load(Runnable then) {
        AppLog.getInstance().refreshData(false, changed -> then.run());
    }
}
