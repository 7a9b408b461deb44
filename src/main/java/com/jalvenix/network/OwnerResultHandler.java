/*
 * Holds one NetworkServiceListener and calls its onShow each time the a method fires.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Routes a b_2 event back to the owning NetworkServiceListener instance.
 */
final class OwnerResultHandler implements b_2
{
    private final NetworkServiceListener owner;
    
    private OwnerResultHandler(final NetworkServiceListener owner) {
        this.owner = owner;
    }
    
    public static b_2 create(final NetworkServiceListener owner) {
        return new OwnerResultHandler(owner);
    }
    
    @Override
    public void a(final a_2 event) {
        // The a_2 event is neither read nor passed on; only the listener captured at create is
        // used.
        this.owner.onShow();
    }
}
