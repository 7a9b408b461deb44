/*
 * Implements b_2 as a closure over fourteen values: two boolean arrays, six f_2 handlers, three r
 * values, a NavigationContainer, an ExtendedForm and a Runnable. The constructor is private, so
 * create is the only way to build one. Each call to a forwards all fourteen values and its
 * argument, fifteen in all, to NetworkCore.access$8500 in declaration order. The arrays are held
 * by reference, so the target sees any flag changes made elsewhere before a runs.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

final class CoreConnectionCallback implements b_2 {
    private final boolean[] firstFlags;
    private final boolean[] secondFlags;
    private final f_2 firstHandler;
    private final f_2 secondHandler;
    private final f_2 thirdHandler;
    private final f_2 fourthHandler;
    private final f_2 fifthHandler;
    private final f_2 sixthHandler;
    private final r firstList;
    private final r secondList;
    private final r thirdList;
    private final NavigationContainer container;
    private final ExtendedForm form;
    private final Runnable onDone;

    /**
     * The parameter order must match create and the forwarding call. Six of them are f_2 and three
     * are r, so swapping two of the same type still compiles and passes the wrong value.
     */
    private CoreConnectionCallback(final boolean[] firstFlags, final boolean[] secondFlags, final f_2 firstHandler, final f_2 secondHandler, final f_2 thirdHandler, final f_2 fourthHandler, final f_2 fifthHandler, final f_2 sixthHandler, final r firstList, final r secondList, final r thirdList, final NavigationContainer container, final ExtendedForm form, final Runnable onDone) {
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.container = container;
        this.form = form;
        this.onDone = onDone;
    }

    public static b_2 create(final boolean[] firstFlags, final boolean[] secondFlags, final f_2 firstHandler, final f_2 secondHandler, final f_2 thirdHandler, final f_2 fourthHandler, final f_2 fifthHandler, final f_2 sixthHandler, final r firstList, final r secondList, final r thirdList, final NavigationContainer container, final ExtendedForm form, final Runnable onDone) {
        return new CoreConnectionCallback(firstFlags, secondFlags, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, firstList, secondList, thirdList, container, form, onDone);
    }

    @Override
    public void a(final a_2 event) {
        // The argument of a goes last, after onDone.
        NetworkCore.access$8500(firstFlags, secondFlags,
                firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler,
                firstList, secondList, thirdList, container, form, onDone, event
        );
    }
}
