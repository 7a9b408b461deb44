/*
 * Single shared, stateless Runnable whose run calls NetworkService.access$12900; getInstance
 * always returns the instance built when the class is initialised.
 */
package com.jalvenix.network;

final class DefaultReleaseTask implements Runnable
{
    private static final DefaultReleaseTask INSTANCE;
    
    private DefaultReleaseTask() {
    }
    
    public static Runnable getInstance() {
        return DefaultReleaseTask.INSTANCE;
    }
    
    @Override
    public void run() {
        NetworkService.access$12900();
    }
    
    static {
        INSTANCE = new DefaultReleaseTask();
    }
}
