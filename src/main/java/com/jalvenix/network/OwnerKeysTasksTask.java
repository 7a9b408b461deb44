/*
 * Snapshots ten values and replays them on run as one call to NetworkService.runOwnerKeysTasks.
 * They are an owning NetworkService, a key array, a key, an r array, three more strings, a
 * CapturePopup, a Runnable array and a single r.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;

final class OwnerKeysTasksTask implements Runnable {
    private final NetworkService owner;
    private final String[] keys;
    private final String key;
    private final r[] resources;
    private final String name;
    private final String type;
    private final String value;
    private final CapturePopup handler;
    private final Runnable[] tasks;
    private final r resource;

    /**
     * Parameter order matches runOwnerKeysTasks exactly. Several neighbours share a type: key,
     * name, type and value are all String, and resources and resource are both r-based, so
     * swapping two of them at a create call still compiles.
     */
    private OwnerKeysTasksTask(NetworkService owner, String[] keys, String key, r[] resources,
                               String name, String type, String value, CapturePopup handler,
                               Runnable[] tasks, r resource) {
        this.owner = owner;
        this.keys = keys;
        this.key = key;
        this.resources = resources;
        this.name = name;
        this.type = type;
        this.value = value;
        this.handler = handler;
        this.tasks = tasks;
        this.resource = resource;
    }

    public static Runnable create(NetworkService owner, String[] keys, String key, r[] resources,
                                  String name, String type, String value, CapturePopup handler,
                                  Runnable[] tasks, r resource) {
        return new OwnerKeysTasksTask(owner, keys, key, resources, name, type, value,
                handler, tasks, resource);
    }

    @Override
    public void run() {
        NetworkService.runOwnerKeysTasks(owner, keys, key, resources, name, type, value,
                handler, tasks, resource);
    }
}
