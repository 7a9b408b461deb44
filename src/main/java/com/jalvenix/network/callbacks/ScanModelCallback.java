/*
 * Callback that captures an image array, another z.m callback, a com.codename1.y.ah object and an
 * ExtendedForm, then adds the value from each a(value) call and forwards all five to
 * DocumentListDialog.access$7000.
 */
package com.jalvenix.network.callbacks;

final class ScanModelCallback implements com.codename1.z.m {
    private final com.codename1.y.ac[] images;
    private final com.codename1.z.m callback;
    private final com.codename1.y.ah model;
    private final ExtendedForm listener;

    private ScanModelCallback(com.codename1.y.ac[] images, com.codename1.z.m callback,
                               com.codename1.y.ah model, ExtendedForm listener) {
        this.images = images;
        this.callback = callback;
        this.model = model;
        this.listener = listener;
    }

    public static com.codename1.z.m create(com.codename1.y.ac[] images, com.codename1.z.m callback,
                                           com.codename1.y.ah model, ExtendedForm listener) {
        return new ScanModelCallback(images, callback, model, listener);
    }

    @Override
    public void a(Object value) {
        // The cast to com.codename1.y.ac throws ClassCastException for any other non-null type. A
        // null value passes through as null.
        DocumentListDialog.access$7000(images, callback, model, listener, (com.codename1.y.ac) value);
    }
}
