package com.jalvenix.network.callbacks;

/**
 * Passes the layout and the string "Container" to r, and adds a public, mutable owner field.
 */
public class ContainerView extends com.codename1.y.r {

    public ContainerView(com.codename1.y.e.f_2 layout) {
        super(layout, "Container");
    }

    public ChatMessage owner;

}
