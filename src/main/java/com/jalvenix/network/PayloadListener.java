package com.jalvenix.network;

/**
 * Reply listener that forwards the shared payload holder and the reply to access$14000.
 */
final class PayloadListener implements com.codename1.y.b.b_2 {
    private final byte[][] payload;

    private PayloadListener(byte[][] payload) {
        this.payload = payload;
    }

    public static com.codename1.y.b.b_2 create(byte[][] payload) {
        return new PayloadListener(payload);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        // Any write the callee makes into the holder is visible to its creator.
        NetworkService.access$14000(payload, reply);
    }
}
