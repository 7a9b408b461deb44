/*
 * One shared listener whose event method does nothing, for call sites that must pass a callback
 * but need no reaction.
 */
package com.jalvenix.network;

final class EmptyCallback implements com.codename1.y.b.b_2 {
    private static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {

    }

    public static com.codename1.y.b.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
    }
}
