/*
 * Defers NetworkCore.access$6400 with a ChatSession and an int index fixed at creation.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

final class SessionIndexTask implements Runnable {
    private final ChatSession session;
    /**
     * Copied as a primitive, so later changes to the caller's variable do not affect the task.
     */
    private final int index;

    private SessionIndexTask(final ChatSession session, final int index) {
        this.session = session;
        this.index = index;
    }

    public static Runnable create(final ChatSession session, final int index) {
        return new SessionIndexTask(session, index);
    }

    @Override
    public void run() {
        NetworkCore.access$6400(session, index);
    }
}
