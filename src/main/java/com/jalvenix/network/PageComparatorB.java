/*
 * Same shape as PageComparator, but the ordering comes from NetworkManager.access$2900. Both
 * operands are cast to Module, so mixed element types throw ClassCastException.
 */
package com.jalvenix.network;

import java.util.Comparator;

final class PageComparatorB implements Comparator {
    private static final PageComparatorB INSTANCE = new PageComparatorB();

    private PageComparatorB() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return NetworkManager.access$2900((com.jalvenix.network.model.Module) left, (com.jalvenix.network.model.Module) right);
    }

}
