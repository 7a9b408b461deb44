/*
 * Packages the inputs of one k dialog step into a Runnable: a title, a message, option strings,
 * yes and no labels, an r array, a Runnable array and one r. Its run passes all nine, unchanged
 * and in order, to NetworkService.access$10700.
 */
package com.jalvenix.network;

import com.codename1.m.k;
import com.codename1.y.r;

final class DialogTaskB implements Runnable
{
    private final k dialog;
    private final String title;
    private final String message;
    /**
     * options, items and callbacks are stored as the caller's array objects, so access$10700
     * receives their contents at run time, not at create time.
     */
    private final String[] options;
    private final String yesLabel;
    private final String noLabel;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private DialogTaskB(final k dialog, final String title, final String message, final String[] options, final String yesLabel, final String noLabel, final r[] items, final Runnable[] callbacks, final r item) {
        this.dialog = dialog;
        this.title = title;
        this.message = message;
        this.options = options;
        this.yesLabel = yesLabel;
        this.noLabel = noLabel;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static Runnable create(final k dialog, final String title, final String message, final String[] options, final String yesLabel, final String noLabel, final r[] items, final Runnable[] callbacks, final r item) {
        return new DialogTaskB(dialog, title, message, options, yesLabel, noLabel, items, callbacks, item);
    }
    
    @Override
    public void run() {
        NetworkService.access$10700(this.dialog, this.title, this.message, this.options, this.yesLabel, this.noLabel, this.items, this.callbacks, this.item);
    }
}
