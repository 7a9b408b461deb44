/*
 * Runnable pairing one image with an image array, both captured at creation, and forwarding them
 * in that order to DocumentListDialog.access$8300 on each run(). The array is held by reference.
 */
package com.jalvenix.network.callbacks;

final class ImageSaveRunnable implements Runnable {
    private final com.codename1.y.ac image;
    private final com.codename1.y.ac[] images;

    private ImageSaveRunnable(com.codename1.y.ac image, com.codename1.y.ac[] images) {
        this.image = image;
        this.images = images;
    }

    public static Runnable create(com.codename1.y.ac image, com.codename1.y.ac[] images) {
        return new ImageSaveRunnable(image, images);
    }

    @Override
    public void run() {
        DocumentListDialog.access$8300(image, images);
    }
}
