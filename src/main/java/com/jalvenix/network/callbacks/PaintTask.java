/*
 * Runs DocumentListDialog.access$4700 later, with three ScanItem arrays and one boolean array
 * captured at creation.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ScanItem;

final class PaintTask implements Runnable {

	private final ScanItem[] val$columns;
	private final ScanItem[] val$equalButtons;
	private final boolean[] val$equalNext;
	private final ScanItem[] val$equalPrev;

	/**
	 * The order is columns, equalButtons, equalNext, equalPrev, with the boolean array third.
	 * create and run keep this order, and swapping two of the ScanItem arrays would still compile.
	 */
	private PaintTask(ScanItem[] val$columns, ScanItem[] val$equalButtons, boolean[] val$equalNext, ScanItem[] val$equalPrev) {
		this.val$columns = val$columns;
		this.val$equalButtons = val$equalButtons;
		this.val$equalNext = val$equalNext;
		this.val$equalPrev = val$equalPrev;
	}

	public static Runnable create(ScanItem[] val$columns, ScanItem[] val$equalButtons, boolean[] val$equalNext, ScanItem[] val$equalPrev) {
		return new PaintTask(val$columns, val$equalButtons, val$equalNext, val$equalPrev);
	}

	@Override
	public void run() {
		DocumentListDialog.access$4700(this.val$columns, this.val$equalButtons, this.val$equalNext, this.val$equalPrev);
	}
}
