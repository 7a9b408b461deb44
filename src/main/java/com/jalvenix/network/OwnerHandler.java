/*
 * b_2 handler bound to one NetworkService; each a_2 event is passed with that instance to
 * NetworkService.access$4400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class OwnerHandler implements b_2
{
    /**
     * Fixed at create and never reassigned, so every event goes to the same instance.
     */
    private final NetworkService owner;
    
    private OwnerHandler(final NetworkService owner) {
        this.owner = owner;
    }
    
    public static b_2 create(final NetworkService networkService) {
        return new OwnerHandler(networkService);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$4400(this.owner, event);
    }
}
