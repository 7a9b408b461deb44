/*
 * Runnable that holds a PngSaveAction and an image and, on each run(), passes both to
 * DocumentListDialog.access$2300. It does no saving itself.
 */
package com.jalvenix.network.callbacks;

final class PageSaveRunnable implements Runnable {
    private final PngSaveAction page;
    private final com.codename1.y.ac image;

    private PageSaveRunnable(PngSaveAction page, com.codename1.y.ac image) {
        this.page = page;
        this.image = image;
    }

    public static Runnable create(PngSaveAction page, com.codename1.y.ac image) {
        return new PageSaveRunnable(page, image);
    }

    @Override
    public void run() {
        DocumentListDialog.access$2300(page, image);
    }
}
