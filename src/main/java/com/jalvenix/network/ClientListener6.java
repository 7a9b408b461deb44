/*
 * Each a(event) call is forwarded, together with the NetworkClient passed to create, to
 * NetworkClient.onItemAction; create is the only way to build one.
 */
package com.jalvenix.network;

final class ClientListener6 implements com.codename1.y.b.b_2 {
    private final NetworkClient owner;

    private ClientListener6(NetworkClient owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(NetworkClient owner) {
        return new ClientListener6(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkClient.onItemAction(owner, event);
    }
}
