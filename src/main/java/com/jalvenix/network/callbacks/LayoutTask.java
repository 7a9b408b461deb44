/*
 * Stores a z value and passes it to DocumentListDialog.access$4600 each time run is invoked.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class LayoutTask implements Runnable {

	private final z val$title;

	private LayoutTask(z val$title) {
		this.val$title = val$title;
	}

	public static Runnable create(z val$title) {
		return new LayoutTask(val$title);
	}

	@Override
	public void run() {
		DocumentListDialog.access$4600(this.val$title);
	}
}
