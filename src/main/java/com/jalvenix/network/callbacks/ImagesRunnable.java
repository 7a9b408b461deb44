/*
 * Runnable holding an image array and one image, in that order, which is the reverse of
 * ImageSaveRunnable. Each run() forwards both to DocumentListDialog.access$8000, with the array
 * held by reference.
 */
package com.jalvenix.network.callbacks;

final class ImagesRunnable implements Runnable {
    private final com.codename1.y.ac[] images;
    private final com.codename1.y.ac image;

    private ImagesRunnable(com.codename1.y.ac[] images, com.codename1.y.ac image) {
        this.images = images;
        this.image = image;
    }

    public static Runnable create(com.codename1.y.ac[] images, com.codename1.y.ac image) {
        return new ImagesRunnable(images, image);
    }

    @Override
    public void run() {
        DocumentListDialog.access$8000(images, image);
    }
}
