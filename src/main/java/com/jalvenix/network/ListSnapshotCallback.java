/*
 * Implements b_2 by holding one ArrayList and passing it, with each a_2 argument, to
 * NetworkManager.access$8000.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ListSnapshotCallback
    implements b_2
{

    private ListSnapshotCallback(ArrayList SnapshotList)
    {
        snapshot = SnapshotList;
    }

    public static b_2 create(ArrayList SnapshotList)
    {
        return new ListSnapshotCallback(SnapshotList);
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$8000(snapshot, Ev);
    }

    /**
     * Although the field is named snapshot, it is the caller's own list, so later changes to it
     * are visible here.
     */
    private final ArrayList snapshot;
}
