/*
 * Holds a z value and, on run, passes it to DocumentListDialog.access$5800.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class ResetTask implements Runnable {

	private final z val$path;

	private ResetTask(z val$path) {
		this.val$path = val$path;
	}

	public static Runnable create(z val$path) {
		return new ResetTask(val$path);
	}

	@Override
	public void run() {
		DocumentListDialog.access$5800(this.val$path);
	}
}
