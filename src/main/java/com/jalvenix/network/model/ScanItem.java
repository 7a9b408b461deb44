/*
 * Holds a name, a size and two ac values. setData wraps the whole byte array as data and derives
 * preview from it by calling b(400).
 */
package com.jalvenix.network.model;

import com.codename1.y.ac;

public class ScanItem {
    public String name;
    public int size;
    public ac preview;
    public ac data;

    public void setData(byte[] bytes) {
        ac previous = data;
        this.data = ac.a(bytes, 0, bytes.length);
        this.preview = this.data.b(400);
    }
}
