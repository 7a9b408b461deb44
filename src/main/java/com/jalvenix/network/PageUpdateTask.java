/*
 * Defers NetworkCore.access$8600 on one captured z value. CloseTask and FlushTask take the same
 * kind of value but reach other entry points.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class PageUpdateTask implements Runnable {
    private final z source;

    private PageUpdateTask(final z source) {
        this.source = source;
    }

    public static Runnable create(final z source) {
        return new PageUpdateTask(source);
    }

    @Override
    public void run() {
        NetworkCore.access$8600(source);
    }
}
