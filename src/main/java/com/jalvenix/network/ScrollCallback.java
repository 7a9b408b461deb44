/*
 * Receives two int values on each invocation and forwards them, with the captured navigation page,
 * container and offset array, to CallbackDispatcher.onScrollChanged. The array reference is shared
 * with the creator.
 */
package com.jalvenix.network;

final class ScrollCallback implements com.codename1.y.b.e_2 {
    private final com.jalvenix.network.callbacks.NavigationContainer page;
    private final com.codename1.y.ah container;
    /**
     * Because this array is not copied, any element the dispatcher writes persists across
     * invocations and is visible to whoever created the callback.
     */
    private final int[] offset;

    private ScrollCallback(com.jalvenix.network.callbacks.NavigationContainer page,
                           com.codename1.y.ah container, int[] offset) {
        this.page = page;
        this.container = container;
        this.offset = offset;
    }

    public static com.codename1.y.b.e_2 create(com.jalvenix.network.callbacks.NavigationContainer page,
                                               com.codename1.y.ah container,
                                               int[] offset) {
        return new ScrollCallback(page, container, offset);
    }

    @Override
    public void a(int x, int y) {
        CallbackDispatcher.onScrollChanged(this.page, this.container, this.offset,
                x, y);
    }
}
