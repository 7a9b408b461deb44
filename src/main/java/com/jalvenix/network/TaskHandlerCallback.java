/*
 * Implements m around a stored z and m. a(Object) casts its argument to ArrayList and forwards all
 * three to NetworkManager.access$9700.
 */
package com.jalvenix.network;

import com.codename1.y.z;
import com.codename1.z.m;

import java.util.ArrayList;

final class TaskHandlerCallback implements m {
    private final z task;
    private final m handler;

    private TaskHandlerCallback(z task, m handler) {
        this.task = task;
        this.handler = handler;
    }

    public static m create(z task, m handler) {
        return new TaskHandlerCallback(task, handler);
    }

    @Override
    public void a(Object param) {
        // Any non-null argument that is not an ArrayList throws ClassCastException.
        NetworkManager.access$9700(task, handler, (ArrayList) param);
    }
}
