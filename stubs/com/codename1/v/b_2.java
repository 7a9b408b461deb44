// Stands in for the UI framework's push action category (an id and its actions).
package com.codename1.v;

public class b_2 {
    public final String id;
    public final a_2[] actions;

    public b_2(String id, a_2... actions) {
        this.id = id;
        this.actions = actions;
    }
}
