/*
 * A Runnable that passes two strings, fixed at creation, to the static NetworkRequestHandler.parse
 * when run.
 */
package com.jalvenix.network;

final class StringTask3 implements Runnable {

    private final String first;

    private final String second;

    private StringTask3(final String first, final String second) {
        super();

        this.first = first;
        this.second = second;
    }

    public static Runnable create(final String first, final String second) {
        return new StringTask3(first, second);
    }

    @Override
    public void run() {
        // Order matters: first goes before second, and because both are String, a swap in create
        // would compile.
        NetworkRequestHandler.parse(this.first, this.second);
    }
}
