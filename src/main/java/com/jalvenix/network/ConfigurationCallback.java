/*
 * Captures sixteen values at creation and, when the b_2 callback a fires, forwards all of them
 * plus the received a_2 response to the static CallbackDispatcher.dispatch. It holds six boolean
 * arrays, five DateField inputs, two r listeners, an ac array, a j value and an ExtendedForm
 * without changing any of them; the class adds no logic of its own. The arrays are kept by
 * reference, so dispatch reads and may change the same array contents as the code that built this
 * callback.
 */
package com.jalvenix.network;

import com.codename1.h.j;
import com.codename1.y.ac;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ConfigurationCallback implements b_2 {

    private final boolean[] flagsA;

    private final boolean[] flagsB;

    private final DateField inputA;

    private final DateField inputB;

    private final DateField inputC;

    private final DateField inputD;

    private final DateField inputE;

    /**
     * The fields are declared in the order E, F, C, D, but the constructor and dispatch both use
     * the order C, D, E, F; the assignments go by name, so the declaration order has no effect.
     */
    private final boolean[] flagsE;

    private final boolean[] flagsF;

    private final boolean[] flagsC;

    private final boolean[] flagsD;

    private final r listenerA;

    private final r listenerB;

    /**
     * The ac array is held by reference, so dispatch receives the same array object the creator
     * passed in.
     */
    private final ac[] clients;

    private final j settings;

    private final ExtendedForm request;

    private ConfigurationCallback(
            final boolean[] flagsA,
            final boolean[] flagsB,
            final DateField inputA,
            final DateField inputB,
            final DateField inputC,
            final DateField inputD,
            final DateField inputE,
            final boolean[] flagsC,
            final boolean[] flagsD,
            final boolean[] flagsE,
            final boolean[] flagsF,
            final r listenerA,
            final r listenerB,
            final ac[] clients,
            final j settings,
            final ExtendedForm request) {

        super();

        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.flagsE = flagsE;
        this.flagsF = flagsF;
        this.listenerA = listenerA;
        this.listenerB = listenerB;
        this.clients = clients;
        this.settings = settings;
        this.request = request;
    }

    /**
     * The parameters mirror the constructor one for one; swapping two arguments of the same type,
     * such as inputA and inputB or flagsC and flagsD, compiles silently and changes which value
     * dispatch sees.
     */
    public static b_2 create(
            final boolean[] flagsA,
            final boolean[] flagsB,
            final DateField inputA,
            final DateField inputB,
            final DateField inputC,
            final DateField inputD,
            final DateField inputE,
            final boolean[] flagsC,
            final boolean[] flagsD,
            final boolean[] flagsE,
            final boolean[] flagsF,
            final r listenerA,
            final r listenerB,
            final ac[] clients,
            final j settings,
            final ExtendedForm request) {

        return new ConfigurationCallback(
                flagsA,
                flagsB,
                inputA,
                inputB,
                inputC,
                inputD,
                inputE,
                flagsC,
                flagsD,
                flagsE,
                flagsF,
                listenerA,
                listenerB,
                clients,
                settings,
                request
        );
    }

    @Override
    public void a(final a_2 response) {

        // The response is appended after the sixteen captured values. This order must match
        // dispatch's parameter list exactly, because many neighbouring parameters share a type and
        // a swap would not be caught at compile time.
        CallbackDispatcher.dispatch(
                this.flagsA,
                this.flagsB,
                this.inputA,
                this.inputB,
                this.inputC,
                this.inputD,
                this.inputE,
                this.flagsC,
                this.flagsD,
                this.flagsE,
                this.flagsF,
                this.listenerA,
                this.listenerB,
                this.clients,
                this.settings,
                this.request,
                response
        );
    }
}
