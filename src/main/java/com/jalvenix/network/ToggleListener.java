/*
 * Forwards each a(event) call to CallbackDispatcher.onToggle with the boolean array and Runnable
 * captured by create. The array is kept by reference, so the flag it holds can change between
 * calls.
 */
package com.jalvenix.network;

final class ToggleListener implements com.codename1.y.b.b_2 {
    private final boolean[] flag;
    private final Runnable onChange;

    private ToggleListener(boolean[] flag, Runnable onChange) {
        this.flag = flag;
        this.onChange = onChange;
    }

    public static com.codename1.y.b.b_2 create(boolean[] flag, Runnable onChange) {
        return new ToggleListener(flag, onChange);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CallbackDispatcher.onToggle(flag, onChange, event);
    }
}
