/*
 * Orders two Event.Recipient objects by delegating to NetworkController.compareRecipients, through
 * one shared instance since the comparator holds no state.
 */
package com.jalvenix.network;

import java.util.Comparator;

final class EntrySortComparator implements Comparator {
    private static final EntrySortComparator INSTANCE = new EntrySortComparator();

    private EntrySortComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        // The raw Comparator accepts any Object, but both arguments are cast to Event.Recipient,
        // so other types throw ClassCastException.
        return NetworkController.compareRecipients((com.jalvenix.network.model.Event.Recipient) left, (com.jalvenix.network.model.Event.Recipient) right);
    }
}
