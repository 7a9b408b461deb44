/*
 * One shared stateless b_2 instance; each call to its a method passes the a_2 argument straight to
 * CameraScanner.access$3000.
 */
package com.jalvenix.network.callbacks;

final class StyleResetListener implements com.codename1.y.b.b_2 {
    private static final StyleResetListener instance = new StyleResetListener();

    private StyleResetListener() {
    }

    public static com.codename1.y.b.b_2 instance() {
        return instance;
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CameraScanner.access$3000(event);
    }
}
