/*
 * Captures a container, an index, a navigation page and an offsets array when it is created. Each
 * time its single event method fires, it forwards all four, plus the incoming event, to
 * CallbackDispatcher.onContainerReady. Instances come only from create, because the constructor is
 * private.
 */
package com.jalvenix.network;

final class ContainerCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.ah container;
    private final int index;
    private final com.jalvenix.network.callbacks.NavigationContainer page;
    /**
     * Stored as the reference the caller passed, so element changes made by the dispatcher or the
     * creator are seen on later calls.
     */
    private final int[] offsets;

    private ContainerCallback(com.codename1.y.ah container, int index,
                              com.jalvenix.network.callbacks.NavigationContainer page, int[] offsets) {
        this.container = container;
        this.index = index;
        this.page = page;
        this.offsets = offsets;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.ah container, int index,
                                               com.jalvenix.network.callbacks.NavigationContainer page,
                                               int[] offsets) {
        return new ContainerCallback(container, index, page, offsets);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CallbackDispatcher.onContainerReady(this.container, this.index, this.page,
                this.offsets, event);
    }
}
