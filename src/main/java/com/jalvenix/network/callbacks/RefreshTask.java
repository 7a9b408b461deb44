/*
 * Installed as AppLog's resizeCallback by installListeners. When the field is not collapsed and
 * the editor's J() exceeds 1, it sets b(2, 2) on the editor's W() and calls bZ() through selfRef.
 */
package com.jalvenix.network.callbacks;

final class RefreshTask implements Runnable {
    private final NavigationContainer owner;

    private RefreshTask(NavigationContainer owner) {
        this.owner = owner;
    }

    public static Runnable create(NavigationContainer owner) {
        return new RefreshTask(owner);
    }

    @Override
    public void run() {
        if (!this.owner.collapsed && owner.editor.J() > 1) {
            owner.editor.W().b(2, 2);
            owner.selfRef.bZ();
        }

    }
}
