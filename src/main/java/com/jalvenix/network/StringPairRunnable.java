/*
 * Defers the static NetworkRequestHandler.access$6600 on two captured strings, kept in constructor
 * order. It is unrelated to the NetworkCache method of the same name.
 */
package com.jalvenix.network;

final class StringPairRunnable implements Runnable {
    private final String first;
    private final String second;

    private StringPairRunnable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static Runnable create(String first, String second) {
        return new StringPairRunnable(first, second);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$6600(first, second);
    }
}
