/*
 * Runnable that holds a PngSaveAction and an image array, both by reference, and hands them to
 * DocumentListDialog.access$3900 each time run is called.
 */
package com.jalvenix.network.callbacks;

final class ArrayUpdate implements Runnable {
    private final PngSaveAction items;
    private final com.codename1.y.ac[] images;

    private ArrayUpdate(PngSaveAction items, com.codename1.y.ac[] images) {
        this.items = items;
        this.images = images;
    }

    public static Runnable create(PngSaveAction items, com.codename1.y.ac[] images) {
        return new ArrayUpdate(items, images);
    }

    @Override
    public void run() {
        DocumentListDialog.access$3900(items, images);
    }
}
