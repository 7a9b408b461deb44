/*
 * Holds three strings and a CapturePopup and, on run, calls NetworkService.runKeyNameType with
 * them in constructor order: key, name, type, handler.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class KeyNameTypeTask implements Runnable {
    private final String key;
    private final String name;
    private final String type;
    private final CapturePopup handler;

    /**
     * The fields are final and set once, so one instance always replays the same arguments.
     */
    private KeyNameTypeTask(String key, String name, String type, CapturePopup handler) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.handler = handler;
    }

    public static Runnable create(String key, String name, String type, CapturePopup handler) {
        return new KeyNameTypeTask(key, name, type, handler);
    }

    @Override
    public void run() {
        NetworkService.runKeyNameType(key, name, type, handler);
    }
}
