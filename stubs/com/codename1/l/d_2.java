// Stands in for the maps library's map container: keeps its centre, zoom, markers and listeners.
// A map is a device service: nothing is drawn or fetched; moving it tells its listeners, on the
// event-dispatch thread, as the real map does once it has moved.
package com.codename1.l;

import com.codename1.o.c_2;
import com.codename1.o.f_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends com.codename1.y.r {
    private final List<f_2> listeners = new ArrayList<>();
    /** The markers placed, as their coordinates. */
    public final List<c_2> markers = new ArrayList<>();
    private c_2 center = new c_2(0, 0);

    /** Adds a listener told of each move. */
    public void a(f_2 listener) { listeners.add(listener); }

    /** Removes a listener. */
    public void b(f_2 listener) { listeners.remove(listener); }

    /** The map's centre. */
    public c_2 b() { return center; }

    /** Moves the map to a centre and zoom; its listeners are told on the event-dispatch thread. */
    public void a(c_2 at, int zoom) {
        center = at;
        com.codename1.y.u.c().a(() -> {
            for (f_2 l : new ArrayList<>(listeners)) l.a(this, zoom, at);
        });
    }

    /** Places a marker with its icon at a coordinate. */
    public void a(com.codename1.y.ac icon, c_2 at) {
        markers.add(at);
        r(new com.codename1.y.ah(icon));
    }
}
