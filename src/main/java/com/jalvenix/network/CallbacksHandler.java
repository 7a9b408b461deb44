/*
 * Wraps a Runnable array as a b_2 handler; each call to a passes the array and the a_2 event to
 * NetworkService.access$9400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CallbacksHandler implements b_2
{
    /**
     * Same array object the caller passed in, so later changes to its slots are seen.
     */
    private final Runnable[] callbacks;
    
    private CallbacksHandler(final Runnable[] callbacks) {
        this.callbacks = callbacks;
    }
    
    public static b_2 create(final Runnable[] callbacks) {
        return new CallbacksHandler(callbacks);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$9400(this.callbacks, event);
    }
}
