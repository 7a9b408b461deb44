/*
 * Shares one stateless instance that casts each object passed to a to com.codename1.y.d_2.d_3 and
 * hands it to ContactFormListener.onBridgeResult; any other type throws ClassCastException.
 */
package com.jalvenix.network;

final class ResultListener3 implements com.codename1.z.q {

    private static final ResultListener3 INSTANCE = new ResultListener3();

    private ResultListener3() {
    }

    public static com.codename1.z.q getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object resultObj) {
        ContactFormListener.onBridgeResult((com.codename1.y.d_2.d_3) resultObj);
    }
}
