/*
 * getInstance returns one shared comparator. It casts both elements to Module and leaves the
 * ordering to NetworkManager.access$2800, and elements of other types throw ClassCastException.
 */
package com.jalvenix.network;

import java.util.Comparator;

final class PageComparator implements Comparator {
    private static final PageComparator INSTANCE = new PageComparator();

    private PageComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return NetworkManager.access$2800((com.jalvenix.network.model.Module) left, (com.jalvenix.network.model.Module) right);
    }

}
