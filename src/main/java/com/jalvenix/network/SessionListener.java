/*
 * Pairs a ba value and an x value with a b_2 callback, passing both and each argument to
 * NetworkService.access$12700 when a is called.
 */
package com.jalvenix.network;

final class SessionListener implements com.codename1.y.b.b_2 {
    private final com.codename1.y.ba session;
    private final com.codename1.y.x config;

    /**
     * Neither value is checked for null here.
     */
    private SessionListener(com.codename1.y.ba session, com.codename1.y.x config) {
        this.session = session;
        this.config = config;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.ba session, com.codename1.y.x config) {
        return new SessionListener(session, config);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$12700(session, config, reply);
    }
}
