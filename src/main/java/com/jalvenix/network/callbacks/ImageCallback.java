/*
 * Binds one image at creation. Each a(evt) call passes that image together with the incoming event
 * to DocumentListDialog.access$2800, so repeated events reuse the same image.
 */
package com.jalvenix.network.callbacks;

final class ImageCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.ac image;

    private ImageCallback(com.codename1.y.ac image) {
        this.image = image;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.ac image) {
        return new ImageCallback(image);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        DocumentListDialog.access$2800(image, evt);
    }
}
