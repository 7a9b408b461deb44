/*
 * Implements the m callback by passing four values fixed at creation, plus the object it receives,
 * to NetworkCore.access$10500.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.StatusBar;

final class ErrorHandler implements m {
    private final StatusBar statusBar;
    private final Runnable onDone;
    private final m handler;
    private final String text;

    private ErrorHandler(final StatusBar statusBar, final Runnable onDone, final m handler, final String text) {
        this.statusBar = statusBar;
        this.onDone = onDone;
        this.handler = handler;
        this.text = text;
    }

    public static m create(final StatusBar statusBar, final Runnable onDone, final m handler, final String text) {
        return new ErrorHandler(statusBar, onDone, handler, text);
    }

    /**
     * The incoming Object is cast to c_2 first. A non-null value of another type throws
     * ClassCastException here and never reaches NetworkCore, while null passes through the cast
     * unchanged.
     */
    @Override
    public void a(final Object data) {
        NetworkCore.access$10500(statusBar, onDone, handler, text, (c_2) data);
    }
}
