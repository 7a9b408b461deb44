/*
 * Implements o by returning from a() whatever NetworkManager.access$10100 yields for the captured
 * SearchResult. The callee is invoked again on every call, with no caching here.
 */
package com.jalvenix.network;

import com.codename1.z.o;
import com.jalvenix.network.model.SearchResult;

final class StoreValueProvider implements o {
    private final SearchResult store;

    private StoreValueProvider(SearchResult store) {
        this.store = store;
    }

    public static o create(SearchResult store) {
        return new StoreValueProvider(store);
    }

    @Override
    public Object a() {
        return NetworkManager.access$10100(store);
    }
}
