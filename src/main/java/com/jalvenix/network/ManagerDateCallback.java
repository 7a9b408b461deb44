package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;
import java.util.Calendar;

/**
 * Callback that passes the received string, together with the captured request,
 * flags and calendar, to access$7800 on {@link NetworkClient}.
 */
final class ManagerDateCallback implements com.codename1.z.m {

    private final NetworkClient manager;
    private final ChatSession request;
    private final boolean[] flags;
    private final Calendar date;

    /**
     * The flags array and calendar are stored by reference, so later changes by the creator are
     * seen when the callback fires.
     */
    private ManagerDateCallback(NetworkClient manager, ChatSession request, boolean[] flags, Calendar date) {
        this.manager = manager;
        this.request = request;
        this.flags = flags;
        this.date = date;
    }

    public static com.codename1.z.m create(NetworkClient manager, ChatSession request, boolean[] flags, Calendar date) {
        return new ManagerDateCallback(manager, request, flags, date);
    }

    @Override
    public void a(Object value) {
        // A non-String value makes this cast throw ClassCastException; null passes through as
        // null.
        NetworkClient.access$7800(manager, request, flags, date, (String) value);
    }
}
