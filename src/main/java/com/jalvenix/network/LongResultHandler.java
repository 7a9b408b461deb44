/*
 * b_2 handler that fixes a long when created and passes it, with each a_2 event, to
 * RequestDispatcher.access$4400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class LongResultHandler implements b_2
{
    /**
     * A primitive copy, so later changes to the caller's variable do not affect it.
     */
    private final long value;
    
    private LongResultHandler(final long value) {
        this.value = value;
    }
    
    public static b_2 create(final long value) {
        return new LongResultHandler(value);
    }
    
    @Override
    public void a(final a_2 event) {
        RequestDispatcher.access$4400(this.value, event);
    }
}
