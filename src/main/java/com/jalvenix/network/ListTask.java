/*
 * Runnable that stores a raw ArrayList, a title, a subtitle, a footer, an r array, a Runnable
 * array and one r. On run it passes all seven, in that order, to NetworkService.access$10300;
 * nothing is evaluated at create time.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

final class ListTask implements Runnable
{
    /**
     * The list and both arrays are the caller's objects, so elements added or changed before run
     * executes are what access$10300 sees.
     */
    private final ArrayList list;
    private final String title;
    private final String subtitle;
    private final String footer;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ListTask(final ArrayList list, final String title, final String subtitle, final String footer, final r[] items, final Runnable[] callbacks, final r item) {
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static Runnable create(final ArrayList list, final String title, final String subtitle, final String footer, final r[] items, final Runnable[] callbacks, final r item) {
        return new ListTask(list, title, subtitle, footer, items, callbacks, item);
    }
    
    @Override
    public void run() {
        NetworkService.access$10300(this.list, this.title, this.subtitle, this.footer, this.items, this.callbacks, this.item);
    }
}
