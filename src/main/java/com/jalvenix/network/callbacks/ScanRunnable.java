/*
 * Captures a target and a value and, when run, calls CameraScanner.runScan with them. The target's
 * type is com.codename1.c.f_2, not the com.codename1.y.f_2 used by other classes in this package.
 */
package com.jalvenix.network.callbacks;

import com.codename1.c.f_2;

/**
 * Runnable that passes its captured values to CameraScanner.runScan.
 */

final class ScanRunnable implements Runnable
{
    private final f_2 target;
    private final com.codename1.y.z value;

    private ScanRunnable(f_2 target, com.codename1.y.z value)
    {
        this.target = target;
        this.value = value;
    }

    public static Runnable create(f_2 target, com.codename1.y.z value)
    {
        return new ScanRunnable(target, value);
    }

    @Override
    public void run()
    {
        CameraScanner.runScan(target, value);
    }
}
