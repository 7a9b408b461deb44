/*
 * Runnable capturing a NetworkService, a boolean array, a g_2 and a callback Runnable, all handed
 * to NetworkService.access$13200 when run executes.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;

final class FlagsCallbackTask implements Runnable
{
    private final NetworkService owner;
    /**
     * The caller's array itself, so flag values written into it after create are visible when the
     * task runs.
     */
    private final boolean[] flags;
    private final g_2 progress;
    private final Runnable callback;
    
    private FlagsCallbackTask(final NetworkService networkService, final boolean[] flags, final g_2 progress, final Runnable runnable) {
        this.owner = networkService;
        this.flags = flags;
        this.progress = progress;
        this.callback = runnable;
    }
    
    public static Runnable create(final NetworkService networkService, final boolean[] flags, final g_2 progress, final Runnable runnable) {
        return new FlagsCallbackTask(networkService, flags, progress, runnable);
    }
    
    @Override
    public void run() {
        NetworkService.access$13200(this.owner, this.flags, this.progress, this.callback);
    }
}
