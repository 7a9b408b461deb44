/*
 * Packages the m.k value dialog, four strings, an options array, a form and callbacks. run() then
 * calls NetworkController.invokeDialogB with exactly these values, as often as it is run.
 */
package com.jalvenix.network.callbacks;

final class DeferredDialogTaskB implements Runnable {
    private final com.codename1.m.k dialog;
    private final String title;
    private final String body;
    private final String[] options;
    private final String textA;
    private final String textB;
    private final com.codename1.y.r formA;
    private final Runnable[] callbacks;

    private DeferredDialogTaskB(
            com.codename1.m.k dialog,
            String title,
            String body,
            String[] options,
            String textA,
            String textB,
            com.codename1.y.r formA,
            Runnable[] callbacks) {
        this.dialog = dialog;
        this.title = title;
        this.body = body;
        this.options = options;
        this.textA = textA;
        this.textB = textB;
        this.formA = formA;
        this.callbacks = callbacks;
    }

    /**
     * Arguments are stored in the order invokeDialogB receives them. title, body, textA and textB
     * are all String, so reordering them compiles but changes meaning. The options and callbacks
     * arrays are kept by reference, so edits made before run() are visible.
     */
    public static Runnable create(
            com.codename1.m.k dialog,
            String title,
            String body,
            String[] options,
            String textA,
            String textB,
            com.codename1.y.r formA,
            Runnable[] callbacks) {
        return new DeferredDialogTaskB(dialog, title, body, options, textA, textB, formA, callbacks);
    }

    @Override
    public void run() {
        NetworkController.invokeDialogB(dialog, title, body, options, textA, textB, formA, callbacks);
    }
}
