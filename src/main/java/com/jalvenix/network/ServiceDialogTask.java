/*
 * Defers one call to NetworkService.access$11200. create captures all nine arguments in final
 * fields, and run later passes them back in the same order. The arrays are held by reference, so
 * any change a caller makes to them before run executes is what the call sees.
 */
package com.jalvenix.network;

import com.codename1.m.k;
import com.codename1.y.r;

final class ServiceDialogTask implements Runnable
{
    private final k dialog;
    private final String title;
    private final String message;
    private final String[] options;
    private final String yesLabel;
    private final String noLabel;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ServiceDialogTask(final k dialog, final String title, final String message, final String[] options, final String yesLabel, final String noLabel, final r[] items, final Runnable[] callbacks, final r item) {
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
    
    /**
     * The only way to get an instance, as the constructor is private. No argument is checked here,
     * so a null reaches access$11200 unchanged.
     */
    public static Runnable create(final k dialog, final String title, final String message, final String[] options, final String yesLabel, final String noLabel, final r[] items, final Runnable[] callbacks, final r item) {
        return new ServiceDialogTask(dialog, title, message, options, yesLabel, noLabel, items, callbacks, item);
    }
    
    @Override
    public void run() {
        // Each run repeats the same call with the same captured values, so running the task twice
        // makes the call twice.
        NetworkService.access$11200(this.dialog, this.title, this.message, this.options, this.yesLabel, this.noLabel, this.items, this.callbacks, this.item);
    }
}
