/*
 * getInstance returns one shared, stateless object whose a(...) forwards each received result,
 * unchanged, to NetworkManager.access$5600.
 */
package com.jalvenix.network;

final class ResultNoopTask implements com.codename1.y.b.b_2 {
    private static final ResultNoopTask INSTANCE = new ResultNoopTask();

    private ResultNoopTask() {}

    public static com.codename1.y.b.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        NetworkManager.access$5600(result);
    }

}
