/*
 * Runnable that keeps a form and a com.codename1.z.m callback from creation and, on each run(),
 * forwards both, form first, to DocumentListDialog.access$8900. The private constructor leaves
 * create() as the only way to build one.
 */
package com.jalvenix.network.callbacks;

final class FormSaveRunnable implements Runnable {
    private final com.codename1.y.z form;
    private final com.codename1.z.m callback;

    private FormSaveRunnable(com.codename1.y.z form, com.codename1.z.m callback) {
        this.form = form;
        this.callback = callback;
    }

    public static Runnable create(com.codename1.y.z form, com.codename1.z.m callback) {
        return new FormSaveRunnable(form, callback);
    }

    @Override
    public void run() {
        DocumentListDialog.access$8900(form, callback);
    }
}
