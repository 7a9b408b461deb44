/*
 * Binds four strings, a String array and an m into one Runnable. Its run forwards them unchanged,
 * in the constructor's order, to NetworkCore.access$7100.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class CoreStringTask implements Runnable {
    private final String text;
    private final String[] values;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;
    private final m handler;

    /**
     * Four of the six parameters are String (text, secondText, thirdText, fourthText), so a
     * swapped argument still compiles; keep the order used in run.
     */
    private CoreStringTask(final String text, final String[] values, final String secondText, final String thirdText, final String fourthText, final m handler) {
        this.text = text;
        this.values = values;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.handler = handler;
    }

    public static Runnable create(final String text, final String[] values, final String secondText, final String thirdText, final String fourthText, final m handler) {
        return new CoreStringTask(text, values, secondText, thirdText, fourthText, handler);
    }

    @Override
    public void run() {
        NetworkCore.access$7100(text, values, secondText, thirdText, fourthText, handler);
    }
}
