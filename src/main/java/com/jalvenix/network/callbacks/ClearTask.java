/*
 * Holds one z panel and, when run, hands it to DocumentListDialog.access$6700.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class ClearTask implements Runnable {

	private final z val$panel;

	private ClearTask(z val$panel) {
		this.val$panel = val$panel;
	}

	public static Runnable create(z val$panel) {
		return new ClearTask(val$panel);
	}

	@Override
	public void run() {
		DocumentListDialog.access$6700(this.val$panel);
	}
}
