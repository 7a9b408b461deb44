/*
 * Pair of a string key and a string value, set through the constructor.
 */
package com.jalvenix.network.model;

public class KeyValue {
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key, value;
}
