/*
 * Captures a form, an image, a pixel array, bounds, an offsets array, a left and top position, and
 * a result callback, then forwards them with each incoming event to
 * DocumentListDialog.access$7800.
 */
package com.jalvenix.network.callbacks;

final class ImageProcessCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.z form;
    private final com.codename1.y.ac image;
    private final int[] pixels;
    private final com.codename1.y.r bounds;
    /**
     * pixels and offsets are held by reference, so their contents at event time, not at creation,
     * are what access$7800 sees.
     */
    private final int[] offsets;
    /**
     * left and top are int copies taken at create(), fixed for the life of this callback.
     */
    private final int left;
    private final int top;
    private final com.codename1.z.m callback;

    private ImageProcessCallback(com.codename1.y.z form, com.codename1.y.ac image, int[] pixels,
                                 com.codename1.y.r bounds, int[] offsets, int left, int top,
                                 com.codename1.z.m callback) {
        this.form = form;
        this.image = image;
        this.pixels = pixels;
        this.bounds = bounds;
        this.offsets = offsets;
        this.left = left;
        this.top = top;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.z form, com.codename1.y.ac image, int[] pixels,
                                              com.codename1.y.r bounds, int[] offsets, int left, int top,
                                              com.codename1.z.m callback) {
        return new ImageProcessCallback(form, image, pixels, bounds, offsets, left, top, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        DocumentListDialog.access$7800(form, image, pixels, bounds, offsets, left, top, callback, evt);
    }
}
