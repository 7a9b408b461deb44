/*
 * Stateless Comparator that casts both arguments to Map and lets NetworkRequestHandler.access$6300
 * decide their order. Non-Map arguments throw ClassCastException.
 */
package com.jalvenix.network;

import java.util.Comparator;
import java.util.Map;

final class MapComparator implements Comparator {
    private static final MapComparator INSTANCE = new MapComparator();

    private MapComparator() {
    }

    public static Comparator get() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        return NetworkRequestHandler.access$6300((Map) first, (Map) second);
    }
}
