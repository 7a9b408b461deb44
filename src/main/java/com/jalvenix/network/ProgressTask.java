/*
 * Runnable that keeps one g_2 and, when run, passes it to NetworkService.access$13300; create only
 * stores the reference.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;

final class ProgressTask implements Runnable
{
    private final g_2 progress;
    
    private ProgressTask(final g_2 progress) {
        this.progress = progress;
    }
    
    public static Runnable create(final g_2 progress) {
        return new ProgressTask(progress);
    }
    
    @Override
    public void run() {
        NetworkService.access$13300(this.progress);
    }
}
