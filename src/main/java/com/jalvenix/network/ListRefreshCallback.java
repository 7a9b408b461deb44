/*
 * Keeps a raw ArrayList and forwards it with the argument of a to RequestDispatcher.access$3800.
 * The list is the creator's own object, not a copy.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;

final class ListRefreshCallback implements b_2 {
    private final ArrayList list;

    private ListRefreshCallback(ArrayList list) {
        this.list = list;
    }

    public static b_2 create(ArrayList list) {
        return new ListRefreshCallback(list);
    }

    @Override
    public void a(a_2 response) {
        RequestDispatcher.access$3800(list, response);
    }
}
