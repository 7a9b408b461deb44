/*
 * Single shared comparator that casts both arguments to LinkedHashMap and lets
 * NetworkOps.compareTraces decide their order; arguments of any other type throw
 * ClassCastException.
 */
package com.jalvenix.network;

import java.util.Comparator;
import java.util.LinkedHashMap;

final class TraceComparator implements Comparator {

    private static final TraceComparator INSTANCE = new TraceComparator();

    private TraceComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object hashMap, Object hashMap1) {
        return NetworkOps.compareTraces(
                (LinkedHashMap) hashMap,
                (LinkedHashMap) hashMap1);
    }
}
