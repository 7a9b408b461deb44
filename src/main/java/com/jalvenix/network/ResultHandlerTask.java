/*
 * getInstance returns one shared, stateless object whose a(...) forwards each received result,
 * uncast and unchanged, to AppLauncher.access$3900.
 */
package com.jalvenix.network;

final class ResultHandlerTask implements com.codename1.y.b.b_2 {
    private static final ResultHandlerTask INSTANCE = new ResultHandlerTask();

    private ResultHandlerTask() {}

    public static com.codename1.y.b.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        AppLauncher.access$3900(result);
    }

}
