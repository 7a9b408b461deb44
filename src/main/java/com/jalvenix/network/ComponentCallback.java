/*
 * Binds nine values to an event listener. create stores them in final fields, and each time the
 * listener receives an event it passes them to one static CallbackDispatcher method, in
 * constructor order with the event last. The listener keeps no state beyond these references.
 */
package com.jalvenix.network;

/**
 * Listener that hands its captured dispatcher, arrays and components, together with the event, to {@link CallbackDispatcher}.
 */
final class ComponentCallback implements com.codename1.y.b.b_2 {
    private final CallbackDispatcher dispatcher;

    /**
     * All six int and boolean arrays are kept by reference, not copied. Element changes made by
     * any code holding the same arrays are seen on every later event.
     */
    private final int[] indicesA;

    private final int[] indicesB;

    private final int[] indicesC;

    private final int[] indicesD;

    private final boolean[] flags;

    private final boolean[] flags2;

    private final com.codename1.y.ac[] componentsA;

    private final com.codename1.y.ac[] componentsB;

    private ComponentCallback(CallbackDispatcher dispatcherP, int[] ia1, int[] ia2, int[] ia3, int[] ia4,
                              boolean[] booleans, boolean[] booleans2, com.codename1.y.ac[] comps,
                              com.codename1.y.ac[] comps2) {
        dispatcher = dispatcherP;
        indicesA = ia1;
        indicesB = ia2;
        indicesC = ia3;
        indicesD = ia4;
        flags = booleans;
        flags2 = booleans2;
        componentsA = comps;
        componentsB = comps2;
    }

    public static com.codename1.y.b.b_2 create(CallbackDispatcher dispatcherP, int[] ia1,
                                               int[] ia2, int[] ia3, int[] ia4,
                                               boolean[] booleans, boolean[] booleans2,
                                               com.codename1.y.ac[] comps, com.codename1.y.ac[] comps2) {
        return new ComponentCallback(dispatcherP, ia1, ia2, ia3, ia4, booleans, booleans2, comps, comps2);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // The order is four int arrays, two boolean arrays, two arrays of com.codename1.y.ac, then
        // the event. Swapping two arrays of the same type would still compile but would pass the
        // wrong data, so this order must track the dispatcher's signature.
        CallbackDispatcher.access$4300(dispatcher, indicesA, indicesB, indicesC, indicesD, flags, flags2,
            componentsA, componentsB, event);
    }
}
