/*
 * Runnable that keeps one z context and, when run, passes it to NetworkService.access$11000;
 * creating it calls nothing.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ContextTask implements Runnable
{
    private final z context;
    
    private ContextTask(final z context) {
        this.context = context;
    }
    
    public static Runnable create(final z context) {
        return new ContextTask(context);
    }
    
    @Override
    public void run() {
        NetworkService.access$11000(this.context);
    }
}
