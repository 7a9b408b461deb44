/*
 * Registered through aV().g(...) by installListeners. On its first event it pushes the
 * constructor's initialText through setText, so the east-panel buttons are enabled to match, and
 * then it clears firstShow.
 */
package com.jalvenix.network.callbacks;

final class FirstShowListener implements com.codename1.y.b.b_2 {
    private final NavigationContainer owner;

    private FirstShowListener(NavigationContainer owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(NavigationContainer owner) {
        return new FirstShowListener(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        if (owner.firstShow && !owner.initialText.isEmpty()) {
            owner.setText(owner.initialText);
        }

        // firstShow is cleared even when initialText is empty, so later events never set the text
        // again.
        owner.firstShow = false;
    }
}
