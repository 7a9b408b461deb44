/*
 * Runnable that captures two image arrays, a result callback, two f_2 objects and an ExtendedForm,
 * and forwards them unchanged to DocumentListDialog.access$7200 on each run(). ScanBatchRunnable
 * holds identical fields but targets access$7300.
 */
package com.jalvenix.network.callbacks;

final class ScanBatchTask implements Runnable {
    /**
     * images and images2 share a type, as do first and second, so swapping either pair at create()
     * still compiles but changes what access$7200 receives. Both arrays are kept by reference, not
     * copied.
     */
    private final com.codename1.y.ac[] images;
    private final com.codename1.y.ac[] images2;
    private final com.codename1.z.m callback;
    private final com.codename1.y.f_2 first;
    private final com.codename1.y.f_2 second;
    private final ExtendedForm listener;

    private ScanBatchTask(com.codename1.y.ac[] images, com.codename1.y.ac[] images2,
                          com.codename1.z.m callback, com.codename1.y.f_2 first,
                          com.codename1.y.f_2 second, ExtendedForm listener) {
        this.images = images;
        this.images2 = images2;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.listener = listener;
    }

    public static Runnable create(com.codename1.y.ac[] images, com.codename1.y.ac[] images2,
                                 com.codename1.z.m callback, com.codename1.y.f_2 first,
                                 com.codename1.y.f_2 second, ExtendedForm listener) {
        return new ScanBatchTask(images, images2, callback, first, second, listener);
    }

    @Override
    public void run() {
        DocumentListDialog.access$7200(images, images2, callback, first, second, listener);
    }
}
