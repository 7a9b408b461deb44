/*
 * Fixes the five arguments of one NetworkCore call: the core instance, a handler, a form, a
 * follow-up Runnable and a chat session. run sends them on in that order, so each run repeats the
 * same call.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured network, handler, form, task and chat session to {@link NetworkCore}.
 */
final class ProcessTask implements Runnable {
    private final NetworkCore network;

    /**
     * The handler and the session are stored as given; nothing here reads or checks them.
     */
    private final NetworkCore.Handler defaultLoader;

    private final com.jalvenix.network.callbacks.ExtendedForm current;

    /**
     * Only forwarded; run never calls this Runnable itself.
     */
    private final Runnable task;

    private final com.jalvenix.network.model.ChatSession currentSession;

    private ProcessTask(NetworkCore networkP, NetworkCore.Handler handler,
                        com.jalvenix.network.callbacks.ExtendedForm form, Runnable runnable, com.jalvenix.network.model.ChatSession openStatus) {
        network = networkP;
        defaultLoader = handler;
        current = form;
        task = runnable;
        currentSession = openStatus;
    }

    public static Runnable create(NetworkCore networkP, NetworkCore.Handler handler,
                                  com.jalvenix.network.callbacks.ExtendedForm form, Runnable runnable,
                                  com.jalvenix.network.model.ChatSession openStatus) {
        return new ProcessTask(networkP, handler, form, runnable, openStatus);
    }

    @Override
    public void run() {
        // The order is core, handler, form, Runnable, session. The NetworkCore method must list
        // its parameters the same way.
        NetworkCore.access$4300(network, defaultLoader, current, task, currentSession);
    }
}
