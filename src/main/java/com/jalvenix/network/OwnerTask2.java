package com.jalvenix.network;

/**
 * Defers one call on a NetworkService$2 instance until the task runs.
 */
final class OwnerTask2 implements Runnable
{
    private final NetworkService$2 owner;
    
    private OwnerTask2(final NetworkService$2 owner) {
        this.owner = owner;
    }
    
    public static Runnable create(final NetworkService$2 owner) {
        return new OwnerTask2(owner);
    }
    
    @Override
    public void run() {
        NetworkService$2.access$2300(this.owner);
    }
}
