/*
 * Holds seven values and on run passes them, in this order, to NetworkService.runResourceProvider:
 * a primary r, a key, an f_2, a Runnable array, a second r named fallback, a boolean array and a
 * CapturePopup.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;

final class ResourceProviderTask implements Runnable {
    private final r resource;
    private final String key;
    private final f_2 provider;
    private final Runnable[] tasks;
    private final r fallback;
    private final boolean[] flags;
    private final CapturePopup handler;

    /**
     * resource and fallback share type r, so the compiler will not catch them being swapped at a
     * call site of create.
     */
    private ResourceProviderTask(r resource, String key, f_2 provider, Runnable[] tasks,
                                 r fallback, boolean[] flags, CapturePopup handler) {
        this.resource = resource;
        this.key = key;
        this.provider = provider;
        this.tasks = tasks;
        this.fallback = fallback;
        this.flags = flags;
        this.handler = handler;
    }

    public static Runnable create(r resource, String key, f_2 provider, Runnable[] tasks,
                                  r fallback, boolean[] flags, CapturePopup handler) {
        return new ResourceProviderTask(resource, key, provider, tasks, fallback, flags, handler);
    }

    @Override
    public void run() {
        NetworkService.runResourceProvider(resource, key, provider, tasks, fallback, flags, handler);
    }
}
