/*
 * Defers the static NetworkCache.access$6100 on four strings and an int captured at create.
 */
package com.jalvenix.network;

final class StringsRunnable implements Runnable {
    private final String first;
    private final int count;
    private final String second;
    private final String third;
    private final String fourth;

    private StringsRunnable(String first, int count, String second, String third, String fourth) {
        this.first = first;
        this.count = count;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static Runnable create(String first, int count, String second, String third, String fourth) {
        return new StringsRunnable(first, count, second, third, fourth);
    }

    @Override
    public void run() {
        // The int sits second in the argument list, between first and second, so the order is
        // string, int, string, string, string.
        NetworkCache.access$6100(first, count, second, third, fourth);
    }
}
