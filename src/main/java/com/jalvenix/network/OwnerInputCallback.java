/*
 * Binds a CallbackDispatcher and a DateField to a b_2. Unlike the other b_2 classes here, its a
 * method forwards to CallbackDispatcher.runOwnerInput, not to NetworkService.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;

final class OwnerInputCallback implements b_2 {
    private final CallbackDispatcher owner;
    private final DateField input;

    private OwnerInputCallback(CallbackDispatcher owner, DateField input) {
        this.owner = owner;
        this.input = input;
    }

    public static b_2 create(CallbackDispatcher owner, DateField input) {
        return new OwnerInputCallback(owner, input);
    }

    @Override
    public void a(a_2 result) {
        // The owner is passed as an argument to a static method, not used as a receiver.
        CallbackDispatcher.runOwnerInput(owner, input, result);
    }
}
