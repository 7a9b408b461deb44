/*
 * Captures two f_2 images, a base image, a width, a height, a form and a result callback, and
 * forwards them with each incoming event to DocumentListDialog.access$8200. It does no scaling
 * itself.
 */
package com.jalvenix.network.callbacks;

final class ImageScaleCallback implements com.codename1.y.b.b_2 {
    /**
     * sourceImage and targetImage share the type f_2, so swapping them at a create() call still
     * compiles but changes which one access$8200 receives first.
     */
    private final com.codename1.y.f_2 sourceImage;
    private final com.codename1.y.f_2 targetImage;
    private final com.codename1.y.ac image;
    /**
     * width and height are ints copied at creation, so later changes to the caller's variables do
     * not reach access$8200, unlike changes made inside the captured objects.
     */
    private final int width;
    private final int height;
    private final com.codename1.y.z form;
    private final com.codename1.z.m callback;

    private ImageScaleCallback(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage,
                              com.codename1.y.ac image, int width, int height,
                              com.codename1.y.z form, com.codename1.z.m callback) {
        this.sourceImage = sourceImage;
        this.targetImage = targetImage;
        this.image = image;
        this.width = width;
        this.height = height;
        this.form = form;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage,
                                              com.codename1.y.ac image, int width, int height,
                                              com.codename1.y.z form, com.codename1.z.m callback) {
        return new ImageScaleCallback(sourceImage, targetImage, image, width, height, form, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        DocumentListDialog.access$8200(sourceImage, targetImage, image, width, height, form, callback, evt);
    }
}
