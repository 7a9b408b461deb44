/*
 * Defers DocumentListDialog.access$5100 as a Runnable, keeping a PngSaveAction and a ScanItem
 * array. The array is shared by reference with whoever created the task.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ScanItem;

final class NodeTask implements Runnable {

	private final PngSaveAction val$editing;
	private final ScanItem[] val$point;

	private NodeTask(PngSaveAction val$editing, ScanItem[] val$point) {
		this.val$editing = val$editing;
		this.val$point = val$point;
	}

	public static Runnable create(PngSaveAction val$editing, ScanItem[] val$point) {
		return new NodeTask(val$editing, val$point);
	}

	@Override
	public void run() {
		DocumentListDialog.access$5100(this.val$editing, this.val$point);
	}
}
