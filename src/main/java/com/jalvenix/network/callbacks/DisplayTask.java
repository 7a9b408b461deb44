/*
 * Defers PointerPressListener.scrollToComponent for one stored component o until run is called.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.o;

final class DisplayTask implements Runnable {

	private final o val$this;

	private DisplayTask(o val$this) {
		this.val$this = val$this;
	}

	public static Runnable create(o val$this) {
		return new DisplayTask(val$this);
	}

	@Override
	public void run() {
		PointerPressListener.scrollToComponent(this.val$this);
	}
}
