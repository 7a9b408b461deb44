/*
 * Forwards each callback event with a captured int array and source component to
 * CallbackDispatcher.applyIndexSelection; the int array is the caller's own, so index values
 * written into it later are visible to each event.
 */
package com.jalvenix.network;

final class IndexSelectionApplier implements com.codename1.y.b.b_2 {
    private final int[] indices;
    private final com.codename1.y.f_2 source;

    private IndexSelectionApplier(int[] indexArray, com.codename1.y.f_2 component) {
        indices = indexArray;
        source = component;
    }

    public static com.codename1.y.b.b_2 create(int[] indexArray, com.codename1.y.f_2 component) {
        return new IndexSelectionApplier(indexArray, component);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CallbackDispatcher.applyIndexSelection(indices, source, event);
    }
}
