/*
 * Forwards each a(event) call to CallbackDispatcher.onDateAction, together with the dispatcher and
 * the DateField captured by create. Each instance is therefore bound to one input for its whole
 * life.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.DateField;

final class DateListener implements com.codename1.y.b.b_2 {
    private final CallbackDispatcher owner;
    private final DateField input;

    private DateListener(CallbackDispatcher owner, DateField input) {
        this.owner = owner;
        this.input = input;
    }

    public static com.codename1.y.b.b_2 create(CallbackDispatcher owner, DateField input) {
        return new DateListener(owner, input);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CallbackDispatcher.onDateAction(owner, input, event);
    }
}
