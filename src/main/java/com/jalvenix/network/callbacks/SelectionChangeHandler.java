/*
 * Forwards each b_2 event, with the captured NavigationContainer, to the static
 * NavigationContainer.revealText.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class SelectionChangeHandler implements b_2 {

	private final NavigationContainer val$this;

	private SelectionChangeHandler(NavigationContainer container) {
		this.val$this = container;
	}

	public static b_2 create(NavigationContainer val$this) {
		return new SelectionChangeHandler(val$this);
	}

	@Override
	public void a(a_2 evt) {
		NavigationContainer.revealText(this.val$this, evt);
	}
}
