/*
 * Stores eighteen values and replays them to CallbackDispatcher whenever an event arrives. create
 * forwards its parameters to the private constructor, which copies each into a final field. The
 * listener method then passes all of them, plus the event, in one static call. The object holds no
 * logic of its own, so its behaviour lives in the dispatcher method.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Listener that hands its captured arrays, lists and callbacks, together with the event, to {@link CallbackDispatcher}.
 */
final class DispatchCallback implements com.codename1.y.b.b_2 {
    /**
     * The four int arrays and the boolean array are shared by reference. Any code holding the same
     * arrays shares their elements with this listener across events.
     */
    private final int[] indicesA;
    private final int[] indicesB;
    private final int[] indicesC;
    private final int[] indicesD;
    /**
     * The list and adapter fields come in pairs: itemsA with adapterA, through itemsD with
     * adapterD. They are stored and forwarded in that interleaved order.
     */
    private final com.codename1.y.g.g_2 itemsA;
    private final com.codename1.y.f_2 adapterA;
    private final com.codename1.y.g.g_2 itemsB;
    private final com.codename1.y.f_2 adapterB;
    private final com.codename1.y.g.g_2 itemsC;
    private final com.codename1.y.f_2 adapterC;
    private final com.codename1.y.g.g_2 itemsD;
    private final com.codename1.y.f_2 adapterD;
    private final com.codename1.y.ac[] iconsA;
    private final com.codename1.y.ac[] iconsB;
    private final com.jalvenix.network.callbacks.DateField dateField;
    private final boolean[] flags;
    private final r runnableA;
    private final r runnableB;

    private DispatchCallback(int[] indexA, int[] indexB,int[] indexC, int[] indexD,com.codename1.y.g.g_2 itemsA,
        com.codename1.y.f_2 adapterA, com.codename1.y.g.g_2 itemsB, com.codename1.y.f_2 adapterB,com.codename1.y.g.g_2 itemsC,
        com.codename1.y.f_2 adapterC, com.codename1.y.g.g_2 itemsD, com.codename1.y.f_2 adapterD,com.codename1.y.ac[] iconsA, com.codename1.y.ac[] iconsB,
        com.jalvenix.network.callbacks.DateField dateField, boolean[] flags,r callbackA, r callbackB) {
        indicesA = indexA;
        indicesB = indexB;
        indicesC = indexC;
        indicesD = indexD;
        this.itemsA = itemsA;
        this.adapterA = adapterA;
        this.itemsB = itemsB;
        this.adapterB = adapterB;
        this.itemsC = itemsC;
        this.adapterC = adapterC;
        this.itemsD = itemsD;
        this.adapterD = adapterD;
        this.iconsA = iconsA;
        this.iconsB = iconsB;
        this.dateField = dateField;
        this.flags = flags;
        runnableA = callbackA;
        runnableB = callbackB;
    }

    /**
     * items, items1, items2 and items3 become itemsA through itemsD, and adapter through adapter3
     * become adapterA through adapterD. Keep the positions aligned when adding a parameter, since
     * many neighbouring parameters share a type and a swap would still compile.
     */
    public static com.codename1.y.b.b_2 create(int[] indexA, int[] indexB, int[] indexC, int[] indexD, com.codename1.y.g.g_2 items,
        com.codename1.y.f_2 adapter, com.codename1.y.g.g_2 items1, com.codename1.y.f_2 adapter1, com.codename1.y.g.g_2 items2,
        com.codename1.y.f_2 adapter2, com.codename1.y.g.g_2 items3, com.codename1.y.f_2 adapter3,com.codename1.y.ac[] comps, com.codename1.y.ac[] comps1,
        com.jalvenix.network.callbacks.DateField component, boolean[] flags, r runnable, r runnable1) {
        return new DispatchCallback(indexA, indexB ,indexC,indexD, items, adapter, items1, adapter1, items2, adapter2, items3,
            adapter3,comps,comps1,component, flags, runnable, runnable1);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // The event goes last, after the two r values, so the dispatcher method must declare the
        // same nineteen parameters in this order.
        CallbackDispatcher.access$4200(indicesA, indicesB, indicesC, indicesD, itemsA, adapterA, itemsB, adapterB,
            itemsC, adapterC, itemsD, adapterD, iconsA, iconsB, dateField, flags, runnableA, runnableB, event);
    }
}
