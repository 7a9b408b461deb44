/*
 * Defers ContactForm.runScript with a string array, a Boolean, four strings, an ay array and a
 * DialogUtil, which create captures in that order.
 */
package com.jalvenix.network;

import com.codename1.y.ay;
import com.jalvenix.network.callbacks.DialogUtil;

final class ScriptTask implements Runnable {
    /**
     * Both arrays are stored by reference, so changes to their elements between create and run are
     * visible to runScript.
     */
    private final String[] items;
    /**
     * Boxed, so it may be null, and it is forwarded without unboxing.
     */
    private final Boolean flag;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final ay[] components;
    private final DialogUtil form;

    private ScriptTask(String[] items, Boolean flag, String text1, String text2, String text3, String text4, ay[] components, DialogUtil form) {
        this.items = items;
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.components = components;
        this.form = form;
    }

    public static Runnable create(String[] items, Boolean flag, String text1, String text2, String text3, String text4, ay[] components, DialogUtil form) {
        return new ScriptTask(items, flag, text1, text2, text3, text4, components, form);
    }

    @Override
    public void run() {
        ContactForm.runScript(this.items, this.flag, this.text1, this.text2, this.text3, this.text4, this.components, this.form);
    }
}
