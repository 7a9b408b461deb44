package com.jalvenix.network;

/**
 * Defers one call on a NetworkServiceListener instance until the task runs.
 */
final class OwnerTask2 implements Runnable
{
    private final NetworkServiceListener owner;
    
    private OwnerTask2(final NetworkServiceListener owner) {
        this.owner = owner;
    }
    
    public static Runnable create(final NetworkServiceListener owner) {
        return new OwnerTask2(owner);
    }
    
    @Override
    public void run() {
        this.owner.initView();
    }
}
