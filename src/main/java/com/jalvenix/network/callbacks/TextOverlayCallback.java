/*
 * Captures two f_2 images, a base image, a text string, a form and a result callback, and forwards
 * them with each incoming event to DocumentListDialog.access$8700. It draws nothing itself.
 */
package com.jalvenix.network.callbacks;

final class TextOverlayCallback implements com.codename1.y.b.b_2 {
    /**
     * sourceImage and targetImage share the type f_2, so swapping them at a create() call still
     * compiles but changes which one access$8700 receives first.
     */
    private final com.codename1.y.f_2 sourceImage;
    private final com.codename1.y.f_2 targetImage;
    private final com.codename1.y.ac image;
    /**
     * text is fixed at creation, so every event handled by one instance passes the same string. A
     * different text needs a new instance from create().
     */
    private final String text;
    private final com.codename1.y.z form;
    private final com.codename1.z.m callback;

    private TextOverlayCallback(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage,
                               com.codename1.y.ac image, String text, com.codename1.y.z form,
                               com.codename1.z.m callback) {
        this.sourceImage = sourceImage;
        this.targetImage = targetImage;
        this.image = image;
        this.text = text;
        this.form = form;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage,
                                              com.codename1.y.ac image, String text, com.codename1.y.z form,
                                              com.codename1.z.m callback) {
        return new TextOverlayCallback(sourceImage, targetImage, image, text, form, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        DocumentListDialog.access$8700(sourceImage, targetImage, image, text, form, callback, evt);
    }
}
