/*
 * Stateless Runnable whose run calls NetworkService.access$13000; one instance, built in the
 * static initializer, is returned by every getInstance call.
 */
package com.jalvenix.network;

final class ClearTask3 implements Runnable
{
    private static final ClearTask3 INSTANCE;
    
    private ClearTask3() {
    }
    
    public static Runnable getInstance() {
        return ClearTask3.INSTANCE;
    }
    
    @Override
    public void run() {
        NetworkService.access$13000();
    }
    
    static {
        INSTANCE = new ClearTask3();
    }
}
