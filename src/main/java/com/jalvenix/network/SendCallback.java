/*
 * Sends each event received by a to NetworkOps.send together with a status string fixed when the
 * callback was created.
 */
package com.jalvenix.network;

final class SendCallback implements com.codename1.y.b.b_2 {

    private final String status;

    private SendCallback(String status) {
        this.status = status;
    }

    public static com.codename1.y.b.b_2 create(String status) {
        return new SendCallback(status);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        NetworkOps.send(status, evt);
    }
}
