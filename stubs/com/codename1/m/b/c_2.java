// Stands in for the UI framework's REST response: the response data (a Map for JSON).
package com.codename1.m.b;

public class c_2 {
    private final Object data;

    public c_2(Object data) {
        this.data = data;
    }

    /** The response data. */
    public Object a() {
        return data;
    }
}
