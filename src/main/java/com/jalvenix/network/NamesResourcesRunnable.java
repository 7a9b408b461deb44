/*
 * Names and ChatSession entries travel together: run() passes names first and sessions second, the
 * same order as create's parameters.
 */
package com.jalvenix.network;

/**
 * Defers AppLauncher.sendAudio with name and session arrays shared by reference.
 */
final class NamesResourcesRunnable implements Runnable {
    private final String[] names;
    private final com.jalvenix.network.model.ChatSession[] resources;

    private NamesResourcesRunnable(String[] nameArray, com.jalvenix.network.model.ChatSession[] sessions) {
        names = nameArray;
        resources = sessions;
    }

    public static Runnable create(String[] nameArray, com.jalvenix.network.model.ChatSession[] sessions) {
        return new NamesResourcesRunnable(nameArray, sessions);
    }

    @Override
    public void run() {
        // Every run() call repeats the call with the same two arrays; nothing marks the runnable
        // as used.
        AppLauncher.sendAudio(names, resources);
    }
}
