/*
 * getInstance returns one shared comparator. It casts both operands to SearchResult and returns
 * the result of NetworkManager.access$9000, and elements of another type throw ClassCastException.
 */
package com.jalvenix.network;

import java.util.Comparator;

final class SizeComparator implements Comparator {
    private static final SizeComparator INSTANCE = new SizeComparator();

    private SizeComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return NetworkManager.access$9000((com.jalvenix.network.model.SearchResult) left, (com.jalvenix.network.model.SearchResult) right);
    }

}
