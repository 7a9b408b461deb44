/*
 * Forwards each a_2 event to Writer.runAction with the Runnable captured at creation; the Runnable
 * goes first and the event second.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableListener2
implements b_2 {
    private final Runnable runnable;

    private RunnableListener2(Runnable runnable) {
        this.runnable = runnable;
    }

    public static b_2 create(Runnable runnable) {
        return new RunnableListener2(runnable);
    }

    @Override
    public void a(a_2 event) {
        Writer.runAction(this.runnable, event);
    }
}
