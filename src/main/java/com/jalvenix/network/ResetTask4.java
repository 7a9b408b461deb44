/*
 * Single stateless Runnable created in the static initializer and returned by every getInstance
 * call; run invokes NetworkService.access$13100.
 */
package com.jalvenix.network;

final class ResetTask4 implements Runnable
{
    private static final ResetTask4 INSTANCE;
    
    private ResetTask4() {
    }
    
    public static Runnable getInstance() {
        return ResetTask4.INSTANCE;
    }
    
    @Override
    public void run() {
        NetworkService.access$13100();
    }
    
    static {
        INSTANCE = new ResetTask4();
    }
}
