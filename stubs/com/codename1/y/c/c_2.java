// Stands in for the UI framework's general path (shape) class.
package com.codename1.y.c;

import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;

public class c_2 {
    final Path2D.Double path = new Path2D.Double();

    /** Adds the rectangle (the transform, when given, is not applied: nothing is drawn). */
    public void a(h r, Object transform) {
        path.append(new java.awt.Rectangle(r.x, r.y, r.width, r.height), false);
    }

    /** Adds an arc of the ellipse in the box, from start over extent (radians, counter-clockwise). */
    public void b(int x, int y, int w, int h, double start, double extent) {
        path.append(new Arc2D.Double(x, y, w, h, Math.toDegrees(start), Math.toDegrees(extent), Arc2D.OPEN), true);
    }
}
