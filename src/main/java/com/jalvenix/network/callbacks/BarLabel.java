/*
 * f_2 subclass adding a pending flag, set by StatusBar.setWestSymbol, and its owning StatusBar.
 */
package com.jalvenix.network.callbacks;

public class BarLabel extends com.codename1.y.f_2 {
    public boolean pending;
    public StatusBar owner;

    public BarLabel(StatusBar owner) {
        this.owner = owner;
    }
}
