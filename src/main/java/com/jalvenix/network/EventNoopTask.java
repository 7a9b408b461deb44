/*
 * getInstance returns one shared, stateless object whose a(...) forwards each received result,
 * unchanged, to CallbackDispatcher.access$2800.
 */
package com.jalvenix.network;

final class EventNoopTask implements com.codename1.y.b.b_2 {
    private static final EventNoopTask INSTANCE = new EventNoopTask();

    private EventNoopTask() {}

    public static com.codename1.y.b.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        CallbackDispatcher.access$2800(result);
    }

}
