/*
 * Captures an r array, a Runnable array, a single r and a label, and on run forwards them
 * unchanged to NetworkService.runResourceArray.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ResourceArrayTask implements Runnable {
    private final r[] resources;
    private final Runnable[] tasks;
    private final r resource;
    private final String label;

    /**
     * The arrays are stored by reference, so element changes made before run executes are what
     * runResourceArray receives.
     */
    private ResourceArrayTask(r[] resources, Runnable[] tasks, r resource, String label) {
        this.resources = resources;
        this.tasks = tasks;
        this.resource = resource;
        this.label = label;
    }

    public static Runnable create(r[] resources, Runnable[] tasks, r resource, String label) {
        return new ResourceArrayTask(resources, tasks, resource, label);
    }

    @Override
    public void run() {
        NetworkService.runResourceArray(resources, tasks, resource, label);
    }
}
