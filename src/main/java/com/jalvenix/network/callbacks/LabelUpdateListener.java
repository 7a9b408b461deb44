/*
 * Holds a PanelFactory, two strings and a Runnable, and on each call to its a method forwards them
 * with the a_2 argument to PanelFactory.access$2300. first and second share a type, so their order
 * must match that method's parameters.
 */
package com.jalvenix.network.callbacks;

final class LabelUpdateListener implements com.codename1.y.b.b_2 {
    private final PanelFactory owner;
    private final String first;
    private final String second;
    private final Runnable action;

    private LabelUpdateListener(PanelFactory owner, String first, String second, Runnable action) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    public static com.codename1.y.b.b_2 create(PanelFactory owner, String first, String second, Runnable action) {
        return new LabelUpdateListener(owner, first, second, action);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        PanelFactory.access$2300(owner, first, second, action, event);
    }
}
