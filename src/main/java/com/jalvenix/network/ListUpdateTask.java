/*
 * Holds a text, a String array, an action string and a callback. run passes them to one
 * NetworkCore method in that order.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured text, keys, action and callback to {@link NetworkCore}.
 */
final class ListUpdateTask implements Runnable {

    private final String text;

    private final String[] names;

    private final String action;

    private final com.codename1.z.m callback;

    private ListUpdateTask(String text1, String[] keys, String action, com.codename1.z.m callback) {
        text = text1;
        names = keys;
        this.action = action;
        this.callback = callback;
    }

    /**
     * The third parameter is named index but is stored in the field action. Because text and
     * action are both Strings, passing them in swapped order would still compile.
     */
    public static Runnable create(String text, String[] keys, String index, com.codename1.z.m callback) {
        return new ListUpdateTask(text, keys, index, callback);
    }

    @Override
    public void run() {
        // The order is text, names, action, callback, matching the constructor.
        NetworkCore.access$7500(text, names, action, callback);
    }
}
