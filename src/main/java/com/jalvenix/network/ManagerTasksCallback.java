/*
 * Implements b_2 over a Runnable array: each call to a passes that same array, held by reference,
 * and its argument to NetworkManager.access$10600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ManagerTasksCallback implements b_2 {
    private final Runnable[] tasks;

    private ManagerTasksCallback(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static b_2 create(Runnable[] tasks) {
        return new ManagerTasksCallback(tasks);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$10600(tasks, param);
    }
}
