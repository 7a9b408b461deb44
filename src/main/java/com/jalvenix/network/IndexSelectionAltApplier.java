/*
 * On each callback event, hands a captured int array and source component, plus the event, to
 * CallbackDispatcher.applyIndexSelectionAlt; it differs from IndexSelectionApplier only in the
 * dispatcher method it calls.
 */
package com.jalvenix.network;

final class IndexSelectionAltApplier implements com.codename1.y.b.b_2 {
    private final int[] indices;
    private final com.codename1.y.f_2 source;

    private IndexSelectionAltApplier(int[] indexArray, com.codename1.y.f_2 component) {
        indices = indexArray;
        source = component;
    }

    public static com.codename1.y.b.b_2 create(int[] indexArray, com.codename1.y.f_2 component) {
        return new IndexSelectionAltApplier(indexArray, component);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CallbackDispatcher.applyIndexSelectionAlt(indices, source, event);
    }
}
