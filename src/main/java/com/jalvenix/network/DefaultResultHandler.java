/*
 * Shared, stateless q handler; a hands the received value's text to handleBridgeMessage on
 * NetworkService.getInstance().
 */
package com.jalvenix.network;

import com.codename1.y.d_2.d_3;
import com.codename1.z.q;

final class DefaultResultHandler implements q
{
    private static final DefaultResultHandler INSTANCE;
    
    private DefaultResultHandler() {
    }
    
    public static q getInstance() {
        return DefaultResultHandler.INSTANCE;
    }
    
    @Override
    public void a(final Object o) {
        // A null value throws NullPointerException at toString, and a non-d_3 value throws
        // ClassCastException.
        NetworkService.getInstance().handleBridgeMessage(((d_3) o).toString());
    }
    
    static {
        INSTANCE = new DefaultResultHandler();
    }
}
