// Stands in for the maps library's map listener interface: told where the map's centre moved.
package com.codename1.o;

public interface f_2 {
    /** The map moved: the map, its zoom and its new centre. */
    void a(com.codename1.y.o source, int zoom, c_2 center);
}
