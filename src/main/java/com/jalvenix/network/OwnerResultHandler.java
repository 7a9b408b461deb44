package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Routes a b_2 event back to the owning NetworkService$2 instance.
 */
final class OwnerResultHandler implements b_2
{
    private final NetworkService$2 owner;
    
    private OwnerResultHandler(final NetworkService$2 owner) {
        this.owner = owner;
    }
    
    public static b_2 create(final NetworkService$2 owner) {
        return new OwnerResultHandler(owner);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService$2.access$2900(this.owner, event);
    }
}
