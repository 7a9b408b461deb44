/*
 * Implements b_2 by passing the stored f_2 source and each event to a static DataService method;
 * every other callback here targets NetworkService instead.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class ValueCallback implements b_2 {
    private final f_2 source;

    private ValueCallback(f_2 source) {
        this.source = source;
    }

    public static b_2 create(f_2 source) {
        return new ValueCallback(source);
    }

    @Override
    public void a(a_2 evt) {
        DataService.access$3100(source, evt);
    }
}
