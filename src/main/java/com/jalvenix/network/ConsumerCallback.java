/*
 * Adapts an m to b_2: each call to a forwards the stored m and the received a_2 to
 * NetworkService.runConsumer, and does nothing else.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ConsumerCallback implements b_2 {
    private final m consumer;

    private ConsumerCallback(m consumer) {
        this.consumer = consumer;
    }

    public static b_2 create(m consumer) {
        return new ConsumerCallback(consumer);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runConsumer(consumer, result);
    }
}
