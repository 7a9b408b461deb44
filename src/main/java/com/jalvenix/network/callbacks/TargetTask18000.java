/*
 * Holds one z and forwards it to AppLog.handle16700 on run. Nothing is checked, so a null z is
 * passed through.
 */
package com.jalvenix.network.callbacks;

// Task for AppLog.handle16700(com.codename1.y.z).
final class TargetTask18000 implements Runnable {
    private final com.codename1.y.z target;

    private TargetTask18000(com.codename1.y.z target) {
        this.target = target;
    }

    public static Runnable create(com.codename1.y.z target) {
        return new TargetTask18000(target);
    }

    @Override
    public void run() {
        AppLog.handle16700(this.target);
    }
}
