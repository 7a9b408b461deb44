/*
 * Binds a String and an ExtendedForm into one Runnable whose run forwards the string, then the
 * form, to NetworkCore.access$7300.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured name and form to {@link NetworkCore}.
 */
final class CoreFormTextTask implements Runnable {
    private final String name;

    private final com.jalvenix.network.callbacks.ExtendedForm formF;

    private CoreFormTextTask(String name, com.jalvenix.network.callbacks.ExtendedForm form) {
        this.name = name;
        formF = form;
    }

    /**
     * The parameter names differ from the fields: text becomes name, and target becomes formF.
     */
    public static Runnable create(String text, com.jalvenix.network.callbacks.ExtendedForm target) {
        return new CoreFormTextTask(text, target);
    }

    @Override
    public void run() {
        NetworkCore.access$7300(name, formF);
    }
}
