/*
 * Binds a ListenerContext at creation. Its a(...) passes that owner, then the received result, to
 * NetworkManager.access$3800, so one instance serves a single owner for all later results.
 */
package com.jalvenix.network;

final class OwnerEventTask implements com.codename1.y.b.b_2 {
    private final external.base.core.types.ListenerContext owner;

    private OwnerEventTask(external.base.core.types.ListenerContext owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(external.base.core.types.ListenerContext owner) {
        return new OwnerEventTask(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        NetworkManager.access$3800(owner, result);
    }

}
