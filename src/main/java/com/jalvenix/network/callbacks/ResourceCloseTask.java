package com.jalvenix.network.callbacks;

/**
 * Defers AppLog.closeResource for a z resource captured at creation. Each create call returns a
 * new task.
 */
final class ResourceCloseTask implements Runnable {

    private final com.codename1.y.z resource;

    private ResourceCloseTask(com.codename1.y.z resource) {
        this.resource = resource;
    }

    public static Runnable create(com.codename1.y.z resource) {
        return new ResourceCloseTask(resource);
    }

    @Override
    public void run() {
        AppLog.closeResource(resource);
    }

}
