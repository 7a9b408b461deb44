/*
 * Wraps another z.m callback. Each a(value) casts value to com.codename1.y.ac, so any other
 * non-null type throws ClassCastException, then passes both to DocumentListDialog.access$8400.
 */
package com.jalvenix.network.callbacks;

final class ResultAdapter implements com.codename1.z.m {
    private final com.codename1.z.m callback;

    private ResultAdapter(com.codename1.z.m callback) {
        this.callback = callback;
    }

    public static com.codename1.z.m create(com.codename1.z.m callback) {
        return new ResultAdapter(callback);
    }

    @Override
    public void a(Object value) {
        DocumentListDialog.access$8400(callback, (com.codename1.y.ac) value);
    }
}
