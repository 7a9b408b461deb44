/*
 * Collects eight values at creation: a NetworkClient, NavButton, boolean, ah and b_2 arrays, a
 * finishing Runnable, a second b_2 array and a ChatSession. When a receives an a_2, it passes them
 * with the event to NetworkClient.access$8700 in one call. The arrays are kept by reference, so
 * the code that created them and the code in access$8700 see the same elements. Writes to flags,
 * for instance, are shared with every other holder of that array.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

/**
 * Callback that passes the event and all captured state to access$8700 on
 * {@link NetworkClient}.
 */
final class ManagerCompletionCallback implements b_2 {

    private final NetworkClient manager;
    private final NavButton[] batches;
    private final boolean[] flags;
    private final com.codename1.y.ah[] labels;
    private final b_2[] callbacks;
    private final Runnable finishTask;
    private final b_2[] errorCallbacks;
    private final ChatSession request;

    private ManagerCompletionCallback(NetworkClient manager, NavButton[] batches, boolean[] flags,
                                      com.codename1.y.ah[] labels, b_2[] callbacks, Runnable finishTask,
                                      b_2[] errorCallbacks, ChatSession request) {
        this.manager = manager;
        this.batches = batches;
        this.flags = flags;
        this.labels = labels;
        this.callbacks = callbacks;
        this.finishTask = finishTask;
        this.errorCallbacks = errorCallbacks;
        this.request = request;
    }

    public static b_2 create(NetworkClient manager, NavButton[] batches, boolean[] flags,
                      com.codename1.y.ah[] labels, b_2[] callbacks, Runnable finishTask,
                      b_2[] errorCallbacks, ChatSession request) {
        return new ManagerCompletionCallback(manager, batches, flags, labels, callbacks, finishTask,
                errorCallbacks, request);
    }

    @Override
    public void a(a_2 evt) {
        // Arguments go through in constructor order with the event appended last; none of the
        // fields is altered or checked here.
        NetworkClient.access$8700(manager, batches, flags, labels, callbacks, finishTask, errorCallbacks, request,
                evt);
    }
}
