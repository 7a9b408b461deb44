/*
 * Holds one PanelFactory and forwards it, together with each a_2 given to its a method, to
 * PanelFactory.access$5100.
 */
package com.jalvenix.network.callbacks;

final class PanelUpdateListener implements com.codename1.y.b.b_2 {
    private final PanelFactory owner;

    private PanelUpdateListener(PanelFactory owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(PanelFactory owner) {
        return new PanelUpdateListener(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        PanelFactory.access$5100(owner, event);
    }
}
