// Stands in for the UI framework's push action (an id and a title).
package com.codename1.v;

public class a_2 {
    public final String id, title;

    public a_2(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
