/*
 * Holds one PanelFactory and forwards it, with each a_2 passed to its a method, to
 * PanelFactory.access$5200.
 */
package com.jalvenix.network.callbacks;

final class PanelCloseListener implements com.codename1.y.b.b_2 {
    private final PanelFactory owner;

    private PanelCloseListener(PanelFactory owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(PanelFactory owner) {
        return new PanelCloseListener(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        PanelFactory.access$5200(owner, event);
    }
}
