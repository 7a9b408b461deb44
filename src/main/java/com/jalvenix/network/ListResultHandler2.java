/*
 * b_2 handler that keeps one raw ArrayList and, for each a_2 event, passes that list and the event
 * to RequestDispatcher.access$4200.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ListResultHandler2 implements b_2
{
    /**
     * Same list object as the caller's; it is not copied.
     */
    private final ArrayList list;
    
    private ListResultHandler2(final ArrayList list) {
        this.list = list;
    }
    
    public static b_2 create(final ArrayList list) {
        return new ListResultHandler2(list);
    }
    
    @Override
    public void a(final a_2 event) {
        RequestDispatcher.access$4200(this.list, event);
    }
}
