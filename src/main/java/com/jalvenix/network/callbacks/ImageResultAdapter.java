/*
 * Wraps another z.m callback. Each a(value) casts value to com.codename1.y.ac, so any other
 * non-null type throws ClassCastException, then passes both to DocumentListDialog.access$8800.
 */
package com.jalvenix.network.callbacks;

final class ImageResultAdapter implements com.codename1.z.m {
    private final com.codename1.z.m callback;

    private ImageResultAdapter(com.codename1.z.m callback) {
        this.callback = callback;
    }

    public static com.codename1.z.m create(com.codename1.z.m callback) {
        return new ImageResultAdapter(callback);
    }

    @Override
    public void a(Object value) {
        DocumentListDialog.access$8800(callback, (com.codename1.y.ac) value);
    }
}
