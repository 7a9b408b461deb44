/*
 * Captures a set of controller inputs and replays them into controller.performDeferred when run()
 * executes, so the work can be handed off and carried out later. Because this is an instance call,
 * the stored controller must be non-null by the time run() fires.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ResponseData;

final class DeferredRunnable implements Runnable {
    private final NetworkController controller;
    private final StatusBar statusBar;
    private final ResponseData response;
    private final ExtendedForm form;
    private final Runnable callback;
    private final boolean flagA;
    private final boolean flagB;
    private final com.codename1.z.m messageHandler;
    private final com.codename1.y.f_2 callbackB;
    private final com.codename1.y.r formB;
    private final com.codename1.y.f_2 callbackC;

    private DeferredRunnable(
            NetworkController controller,
            StatusBar statusBar,
            ResponseData response,
            ExtendedForm form,
            Runnable callback,
            boolean flagA,
            boolean flagB,
            com.codename1.z.m messageHandler,
            com.codename1.y.f_2 callbackB,
            com.codename1.y.f_2 callbackC,
            com.codename1.y.r formB) {
        this.controller = controller;
        this.statusBar = statusBar;
        this.response = response;
        this.form = form;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.messageHandler = messageHandler;
        this.callbackB = callbackB;
        this.formB = formB;
        this.callbackC = callbackC;
    }

    /**
     * Parameter order here matches performDeferred: messageHandler first, then callbackB,
     * callbackC and formB. callbackB and callbackC share the f_2 type, and flagA and flagB are
     * both boolean, so swapped arguments compile without warning.
     */
    public static Runnable create(
            NetworkController controller,
            StatusBar statusBar,
            ResponseData response,
            ExtendedForm form,
            Runnable callback,
            boolean flagA,
            boolean flagB,
            com.codename1.z.m messageHandler,
            com.codename1.y.f_2 callbackB,
            com.codename1.y.f_2 callbackC,
            com.codename1.y.r formB) {
        return new DeferredRunnable(controller, statusBar, response, form, callback, flagA, flagB, messageHandler, callbackB, callbackC, formB);
    }

    @Override
    public void run() {
        // Running this twice calls performDeferred twice with the same captured values.
        controller.performDeferred(statusBar, response, form, callback, flagA, flagB, messageHandler, callbackB, callbackC, formB);
    }
}
