/*
 * Turns a b_2 event into a call to DocumentListDialog.access$4000 with the stored ac array and the
 * event.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ComponentArrayHandler implements b_2 {

	private final ac[] val$components;

	private ComponentArrayHandler(ac[] val$components) {
		this.val$components = val$components;
	}

	public static b_2 create(ac[] val$components) {
		return new ComponentArrayHandler(val$components);
	}

	@Override
	public void a(a_2 evt) {
		// The array is held by reference, so later changes to it reach this call.
		DocumentListDialog.access$4000(this.val$components, evt);
	}
}
