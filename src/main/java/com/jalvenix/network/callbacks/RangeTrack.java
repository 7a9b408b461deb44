package com.jalvenix.network.callbacks;

import com.codename1.y.aa;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.c.a_2;
import com.codename1.y.c.c_2;
import com.codename1.y.c.h;

/**
 * Like ProgressTrack, but the width and height come from two separate shared arrays.
 */
final class RangeTrack extends r {

	final ExtendedForm form;
	final int index;
	final int[] indices;
	final int[] offsets;

	// packaged access
	RangeTrack(ExtendedForm form, int index, int[] indices, int[] offsets) {
		super();
		this.form = form;
		this.index = index;
		this.indices = indices;
		this.offsets = offsets;
	}

	@Override
	public a_2 a() {
		// Sets the form's glass pane to this container's shading on every size query; each call
		// replaces the last.
		this.form.a(RangeTrackPainter.create(this, this.index, this.indices, this.offsets));
		
		// The width comes from offsets[0] and the height from indices[0]; both are read when
		// called.
		return new a_2(this.offsets[0], this.indices[0]);
	}

	// Shades the screen around this container with a translucent black overlay
	static void access$2300(RangeTrack track, int top, int[] height, int[] width, aa g, h clip) {
		// Paints black at alpha 150 in four rectangles around the track, with width[0] as the gap
		// width and height[0] as the gap height, then restores full opacity.
		g.a(0);
		g.d(150);
		c_2 above = new c_2();
		above.a(new h(0, top, u.c().D(), track.aC() - top), null);
		c_2 below = new c_2();
		below.a(new h(0, track.aC() + height[0], u.c().D(), u.c().E()), null);
		c_2 left = new c_2();
		left.a(new h(0, track.aC(), track.aB(), height[0]), null);
		c_2 right = new c_2();
		right.a(new h(track.aB() + width[0], track.aC(), u.c().D() - track.aB() - width[0], height[0]),
				null);
		g.b(above);
		g.b(below);
		g.b(left);
		g.b(right);
		g.d(255);
	}
}
