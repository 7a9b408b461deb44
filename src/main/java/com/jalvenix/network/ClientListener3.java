/*
 * Each a(event) call is forwarded, together with the NetworkClient passed to create, to
 * NetworkClient.onMenuAction; create is the only way to build one.
 */
package com.jalvenix.network;

final class ClientListener3 implements com.codename1.y.b.b_2 {
    private final NetworkClient owner;

    private ClientListener3(NetworkClient owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(NetworkClient owner) {
        return new ClientListener3(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkClient.onMenuAction(owner, event);
    }
}
