/*
 * Provides one shared, field-less Runnable that calls NetworkCore.init(), so every use of the
 * instance behaves the same.
 */
package com.jalvenix.network;

/**
 * Shared stateless Runnable that calls {@link NetworkCore#init()}.
 */
final class InitTask implements Runnable {
    /**
     * Created once when the class initializes; getInstance always returns this same object.
     */
    private static final InitTask INSTANCE = new InitTask();

    private InitTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCore.init();
    }
}
