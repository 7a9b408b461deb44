/*
 * getInstance returns one shared comparator. It casts both operands to SearchResult and returns
 * whatever NetworkManager.access$5800 gives, so the ordering is decided there, and elements of
 * another type throw ClassCastException.
 */
package com.jalvenix.network;

import java.util.Comparator;

final class NameComparator implements Comparator {
    private static final NameComparator INSTANCE = new NameComparator();

    private NameComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return NetworkManager.access$5800((com.jalvenix.network.model.SearchResult) left, (com.jalvenix.network.model.SearchResult) right);
    }

}
