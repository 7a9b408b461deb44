/*
 * Groups four DateField inputs, each paired with its own boolean array, two ac arrays and one j
 * value, and on run passes all eleven to CallbackDispatcher.access$5300. Unlike the other tasks
 * here, it calls CallbackDispatcher rather than NetworkService and holds no controller.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.DateField;

final class MultiInputTask implements Runnable {
    private final DateField inputA;
    private final boolean[] flagsA;
    private final DateField inputB;
    private final boolean[] flagsB;
    private final DateField inputC;
    private final boolean[] flagsC;
    private final DateField inputD;
    private final boolean[] flagsD;
    /**
     * Both listener arrays have the same type, so only their position tells listenersA from
     * listenersB when the task is created.
     */
    private final com.codename1.y.ac[] listenersA;
    private final com.codename1.y.ac[] listenersB;
    private final com.codename1.h.j session;

    /**
     * Arguments alternate input then flags for A to D; the pairing is positional only, so
     * reordering any pair sends a flag array with the wrong input.
     */
    private MultiInputTask(DateField inputA, boolean[] flagsA, DateField inputB, boolean[] flagsB, DateField inputC, boolean[] flagsC, DateField inputD, boolean[] flagsD, com.codename1.y.ac[] listenersA, com.codename1.y.ac[] listenersB, com.codename1.h.j session) {
        this.inputA = inputA;
        this.flagsA = flagsA;
        this.inputB = inputB;
        this.flagsB = flagsB;
        this.inputC = inputC;
        this.flagsC = flagsC;
        this.inputD = inputD;
        this.flagsD = flagsD;
        this.listenersA = listenersA;
        this.listenersB = listenersB;
        this.session = session;
    }

    public static Runnable create(DateField inputA, boolean[] flagsA, DateField inputB, boolean[] flagsB, DateField inputC, boolean[] flagsC, DateField inputD, boolean[] flagsD, com.codename1.y.ac[] listenersA, com.codename1.y.ac[] listenersB, com.codename1.h.j session) {
        return new MultiInputTask(inputA, flagsA, inputB, flagsB, inputC, flagsC, inputD, flagsD, listenersA, listenersB, session);
    }

    @Override
    public void run() {
        CallbackDispatcher.access$5300(inputA, flagsA, inputB, flagsB, inputC, flagsC, inputD, flagsD, listenersA, listenersB, session);
    }
}
