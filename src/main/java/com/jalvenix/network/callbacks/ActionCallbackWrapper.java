/*
 * Captures a full set of controller inputs at creation and replays them into
 * controller.performAction, plus the triggering event, each time the b_2 callback fires. No work
 * happens at creation. Because performAction is an instance call on the stored controller, a null
 * controller only fails, with a NullPointerException, when an event arrives.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ResponseData;

final class ActionCallbackWrapper implements com.codename1.y.b.b_2 {
    private final NetworkController controller;
    private final boolean keepOpen;
    private final boolean reloadOnly;
    private final StatusBar statusBar;
    private final ResponseData response;
    private final com.codename1.y.f_2 callback;
    private final com.codename1.y.f_2 callbackB;
    private final Runnable callbackC;
    private final com.codename1.y.r formA;
    private final ExtendedForm extendedForm;
    private final com.codename1.y.r formB;
    private final com.codename1.y.f_2 formC;

    private ActionCallbackWrapper(
            NetworkController controller,
            boolean keepOpen,
            boolean reloadOnly,
            StatusBar statusBar,
            ResponseData response,
            com.codename1.y.f_2 callback,
            com.codename1.y.f_2 callbackB,
            com.codename1.y.r formA,
            ExtendedForm extendedForm,
            Runnable callbackC,
            com.codename1.y.f_2 formC,
            com.codename1.y.r formB) {
        this.controller = controller;
        this.keepOpen = keepOpen;
        this.reloadOnly = reloadOnly;
        this.statusBar = statusBar;
        this.response = response;
        this.callback = callback;
        this.callbackB = callbackB;
        this.formA = formA;
        this.extendedForm = extendedForm;
        this.callbackC = callbackC;
        this.formC = formC;
        this.formB = formB;
    }

    /**
     * Parameters follow the order performAction expects, which differs from the field declaration
     * order: callbackC and formC come before formB. callback, callbackB and formC share the f_2
     * type, formA and formB share r, and keepOpen and reloadOnly are both boolean, so a swapped
     * argument compiles silently.
     */
    public static com.codename1.y.b.b_2 create(
            NetworkController controller,
            boolean keepOpen,
            boolean reloadOnly,
            StatusBar statusBar,
            ResponseData response,
            com.codename1.y.f_2 callback,
            com.codename1.y.f_2 callbackB,
            com.codename1.y.r formA,
            ExtendedForm extendedForm,
            Runnable callbackC,
            com.codename1.y.f_2 formC,
            com.codename1.y.r formB) {
        return new ActionCallbackWrapper(controller, keepOpen, reloadOnly, statusBar, response, callback, callbackB, formA, extendedForm, callbackC, formC, formB);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        controller.performAction(keepOpen, reloadOnly, statusBar, response, callback, callbackB, formA, extendedForm, callbackC, formC, formB, event);
    }
}
