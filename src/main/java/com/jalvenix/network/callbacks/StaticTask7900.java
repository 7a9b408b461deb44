/*
 * An argument-free Runnable that calls AppLog.handle12900. get hands out the one instance built
 * during class initialisation.
 */
package com.jalvenix.network.callbacks;

// Shared static task for AppLog.handle12900().
final class StaticTask7900 implements Runnable {
    private static final StaticTask7900 instance = new StaticTask7900();

    private StaticTask7900() {
    }

    public static Runnable get() {
        return instance;
    }

    @Override
    public void run() {
        AppLog.handle12900();
    }
}
