/*
 * Adapts the m callback to a static CameraCropCallback helper. create binds an owner, a
 * ConnectionHolder array and a form. Each later a(value) call hands those three and the value to
 * access$2300.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.z.m;

/**
 * Forwards a picked value to CameraCropCallback.access$2300 together with the stored owner, items and
 * form.
 */
final class ChartRelayListener implements m {
	private final CameraCropCallback owner;
	private final ConnectionHolder[] items;
	private final ExtendedForm context;

	private ChartRelayListener(CameraCropCallback o,
			ConnectionHolder[] list, ExtendedForm parent) {
		owner = o;
		items = list;
		context = parent;
	}

	public static m create(CameraCropCallback o,
			ConnectionHolder[] list, ExtendedForm parent) {
		return new ChartRelayListener(o, list, parent);
	}

	@Override
	public void a(Object value) {
		// The cast throws ClassCastException if the value is not an ac. A null value passes
		// through the cast unchanged.
		CameraCropCallback.access$2300(owner, items, context,
				(ac) value);
	}
}
