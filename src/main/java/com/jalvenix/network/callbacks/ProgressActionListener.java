/*
 * Action listener for buttons from createBackButton. When the owner's showBusy is true, it calls
 * a_2.a(owner), sets e(6924785) on the result's bk(), runs the action, and then calls
 * a_2.b(owner).
 */
package com.jalvenix.network.callbacks;

final class ProgressActionListener implements com.codename1.y.b.b_2 {
    private final NavigationContainer owner;
    private final Runnable action;

    private ProgressActionListener(NavigationContainer owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    public static com.codename1.y.b.b_2 create(NavigationContainer owner, Runnable action) {
        return new ProgressActionListener(owner, action);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        if (this.owner.showBusy) {
            com.codename1.y.n.a_2.a(this.owner).bk().e(6924785);
        }

        action.run();
        // showBusy is read again here, so this call pairs with the opening one only if the flag
        // does not change while the action runs.
        if (this.owner.showBusy) {
            com.codename1.y.n.a_2.b(this.owner);
        }

    }
}
