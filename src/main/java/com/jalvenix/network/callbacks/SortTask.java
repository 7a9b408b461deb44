/*
 * Runnable form of the three values SortHandler holds, forwarding them to
 * DocumentListDialog.access$6100 with no event. The list and the array are shared by reference, so
 * both classes can act on the same data.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

final class SortTask implements Runnable {

	private final PngSaveAction val$editing;
	private final ArrayList val$points;
	private final int[] val$storeName;

	private SortTask(PngSaveAction val$editing, ArrayList val$points, int[] val$storeName) {
		this.val$editing = val$editing;
		this.val$points = val$points;
		this.val$storeName = val$storeName;
	}

	public static Runnable create(PngSaveAction val$editing, ArrayList val$points, int[] val$storeName) {
		return new SortTask(val$editing, val$points, val$storeName);
	}

	@Override
	public void run() {
		DocumentListDialog.access$6100(this.val$editing, this.val$points, this.val$storeName);
	}
}
