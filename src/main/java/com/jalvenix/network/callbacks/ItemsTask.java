/*
 * Runnable that keeps a PngSaveAction and an image array by reference and passes both to
 * PanelFactory.access$7000 whenever run is called.
 */
package com.jalvenix.network.callbacks;

final class ItemsTask implements Runnable {
    private final PngSaveAction items;
    private final com.codename1.y.ac[] images;

    private ItemsTask(PngSaveAction items, com.codename1.y.ac[] images) {
        this.items = items;
        this.images = images;
    }

    public static Runnable create(PngSaveAction items, com.codename1.y.ac[] images) {
        return new ItemsTask(items, images);
    }

    @Override
    public void run() {
        PanelFactory.access$7000(items, images);
    }
}
