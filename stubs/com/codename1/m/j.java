// Stands in for the UI framework's file path helper.
package com.codename1.m;

public class j {
    private final String path;

    public j(String path) {
        this.path = path;
    }

    /** The file name: the part after the last '/'. */
    public String a() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
