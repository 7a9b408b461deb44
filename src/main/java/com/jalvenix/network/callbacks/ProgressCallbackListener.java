/*
 * Action listener for buttons from addBackButton, with the same sequence as
 * ProgressActionListener: when showBusy is true, a_2.a(owner) with e(6924785) on its bk() before
 * the action, and a_2.b(owner) after.
 */
package com.jalvenix.network.callbacks;

final class ProgressCallbackListener implements com.codename1.y.b.b_2 {
    private final NavigationContainer owner;
    private final Runnable action;

    private ProgressCallbackListener(NavigationContainer owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    public static com.codename1.y.b.b_2 create(NavigationContainer owner, Runnable action) {
        return new ProgressCallbackListener(owner, action);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        if (this.owner.showBusy) {
            com.codename1.y.n.a_2.a(owner).bk().e(6924785);
        }

        action.run();
        // The flag is re-read here; the closing call matches the opening one only if showBusy is
        // unchanged.
        if (this.owner.showBusy) {
            com.codename1.y.n.a_2.b(this.owner);
        }

    }
}
