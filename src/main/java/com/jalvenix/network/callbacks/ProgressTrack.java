package com.jalvenix.network.callbacks;

import com.codename1.y.aa;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.c.a_2;
import com.codename1.y.c.c_2;
import com.codename1.y.c.h;

/**
 * Container whose preferred size is a square with the side taken from the first entry of the
 * shared array.
 */
final class ProgressTrack extends r {

	final ExtendedForm form;
	final int index;
	final int[] indices;

	// packaged access
	ProgressTrack(ExtendedForm form, int index, int[] indices) {
		super();
		this.form = form;
		this.index = index;
		this.indices = indices;
	}

	@Override
	public a_2 a() {
		// Sets the form's glass pane to this container's shading on every size query; each call
		// replaces the last.
		this.form.a(ProgressTrackPainter.create(this, this.index, this.indices));

		// Reads the array when called, so a later change to indices[0] changes the size.
		return new a_2(this.indices[0], this.indices[0]);
	}

	// Shades the screen around this container with a translucent black overlay
	static void access$2300(ProgressTrack track, int top, int[] size, aa g, h clip) {
		// Paints black at alpha 150 out of 255 in four rectangles around the square, then restores
		// full opacity.
		g.a(0);
		g.d(150);
		c_2 above = new c_2();
		above.a(new h(0, top, u.c().D(), track.aC() - top), null);
		c_2 below = new c_2();
		// The height is the full display height, so this strip may extend past the bottom of the
		// screen.
		below.a(new h(0, track.aC() + size[0], u.c().D(), u.c().E()), null);
		c_2 left = new c_2();
		left.a(new h(0, track.aC(), track.aB(), size[0]), null);
		c_2 right = new c_2();
		right.a(new h(track.aB() + size[0], track.aC(), u.c().D() - track.aB() - size[0], size[0]), null);
		g.b(above);
		g.b(below);
		g.b(left);
		g.b(right);
		g.d(255);
	}
}
