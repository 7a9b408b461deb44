/*
 * Binds a value of type ay at creation. For each result given to a(...), it calls
 * NetworkManager.access$5700 with that value first and the result second.
 */
package com.jalvenix.network;

final class ResultSourceTask implements com.codename1.y.b.b_2 {
    private final com.codename1.y.ay source;

    private ResultSourceTask(com.codename1.y.ay source) {
        this.source = source;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.ay source) {
        return new ResultSourceTask(source);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        NetworkManager.access$5700(source, result);
    }

}
