/*
 * Captures an ItemSource and a name and, each time it runs, calls the static ItemSource.applyName
 * with both. The source is passed explicitly rather than used as a receiver.
 */
package com.jalvenix.network.callbacks;

/**
 * Runnable that passes its captured values to ItemSource.applyName.
 */

final class NameRunnable implements Runnable
{
    private final ItemSource source;
    private final String name;

    private NameRunnable(ItemSource source, String name)
    {
        this.source = source;
        this.name = name;
    }

    public static Runnable create(ItemSource source, String name)
    {
        return new NameRunnable(source, name);
    }

    @Override
    public void run()
    {
        ItemSource.applyName(source, name);
    }
}
