/*
 * Holds an int array and an f_2. On each a(a_2) call it forwards them with the argument to
 * CallbackDispatcher.access$4900 rather than to NetworkManager.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class IndexedListenerCallback implements b_2 {
    private final int[] indexes;
    private final f_2 listener;

    private IndexedListenerCallback(int[] indexes, f_2 listener) {
        this.indexes = indexes;
        this.listener = listener;
    }

    public static b_2 create(int[] indexes, f_2 listener) {
        return new IndexedListenerCallback(indexes, listener);
    }

    @Override
    public void a(a_2 param) {
        CallbackDispatcher.access$4900(indexes, listener, param);
    }
}
