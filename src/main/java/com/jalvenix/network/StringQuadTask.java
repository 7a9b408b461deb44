/*
 * Captures four strings, a CapturePopup and a string array, and on run forwards them in
 * constructor order to NetworkService.runStringQuad.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class StringQuadTask implements Runnable {
    private final String key;
    private final String name;
    private final String type;
    private final String value;
    private final CapturePopup handler;
    private final String[] keys;

    /**
     * key, name, type and value are all String, so a swap between them at a create call compiles.
     * keys, a String[] placed last, cannot be confused with them.
     */
    private StringQuadTask(String key, String name, String type, String value,
                           CapturePopup handler, String[] keys) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.value = value;
        this.handler = handler;
        this.keys = keys;
    }

    public static Runnable create(String key, String name, String type, String value,
                                  CapturePopup handler, String[] keys) {
        return new StringQuadTask(key, name, type, value, handler, keys);
    }

    @Override
    public void run() {
        NetworkService.runStringQuad(key, name, type, value, handler, keys);
    }
}
