/*
 * Captures a form, an image, pixel and coordinate arrays, a bounds object and a result callback,
 * then forwards all of them with each incoming event to DocumentListDialog.access$8600. It does no
 * work of its own.
 */
package com.jalvenix.network.callbacks;

final class ImageFilterCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.z form;
    private final com.codename1.y.ac image;
    /**
     * pixels, xs and ys are stored by reference, not copied, so changes made to them after
     * create() are what access$8600 receives.
     */
    private final int[] pixels;
    private final com.codename1.y.r bounds;
    private final int[] xs;
    private final int[] ys;
    private final com.codename1.z.m callback;

    private ImageFilterCallback(com.codename1.y.z form, com.codename1.y.ac image, int[] pixels,
                               com.codename1.y.r bounds, int[] xs, int[] ys,
                               com.codename1.z.m callback) {
        this.form = form;
        this.image = image;
        this.pixels = pixels;
        this.bounds = bounds;
        this.xs = xs;
        this.ys = ys;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.z form, com.codename1.y.ac image, int[] pixels,
                                              com.codename1.y.r bounds, int[] xs, int[] ys,
                                              com.codename1.z.m callback) {
        return new ImageFilterCallback(form, image, pixels, bounds, xs, ys, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        // The event is the only argument that varies between calls. Every other value is the one
        // fixed at create(), so repeated events reuse the same image and arrays.
        DocumentListDialog.access$8600(form, image, pixels, bounds, xs, ys, callback, evt);
    }
}
