/*
 * Packages nine values as a Runnable whose run forwards them unchanged to
 * DocumentListDialog.access$5000. Eight of the values are arrays and one is a Runnable, so run
 * reads whatever the arrays hold at that moment. Writes made between create and run, by the caller
 * or by other holders of the same arrays, are visible to the call.
 */
package com.jalvenix.network.callbacks;

import com.codename1.h.f_2;
import com.jalvenix.network.model.ScanItem;

final class BatchTask implements Runnable {

	private final f_2[] val$icons;
	private final int[] val$maxFingers;
	private final int[] val$maxLengths;
	private final ScanItem[] val$offsets;
	private final boolean[] val$path;
	private final ScanItem[] val$pos;
	private final Runnable[] val$r;
	private final Runnable val$r2;
	private final ScanItem[] val$times;

	private BatchTask(f_2[] val$icons, int[] val$maxFingers, int[] val$maxLengths, ScanItem[] val$offsets, boolean[] val$path, ScanItem[] val$pos, Runnable[] val$r, Runnable val$r2, ScanItem[] val$times) {
		this.val$icons = val$icons;
		this.val$maxFingers = val$maxFingers;
		this.val$maxLengths = val$maxLengths;
		this.val$offsets = val$offsets;
		this.val$path = val$path;
		this.val$pos = val$pos;
		this.val$r = val$r;
		this.val$r2 = val$r2;
		this.val$times = val$times;
	}

	public static Runnable create(f_2[] val$icons, int[] val$maxFingers, int[] val$maxLengths, ScanItem[] val$offsets, boolean[] val$path, ScanItem[] val$pos, Runnable[] val$r, Runnable val$r2, ScanItem[] val$times) {
		return new BatchTask(val$icons, val$maxFingers, val$maxLengths, val$offsets, val$path, val$pos, val$r, val$r2, val$times);
	}

	@Override
	public void run() {
		// The argument order is icons, maxFingers, maxLengths, offsets, path, pos, r, r2, times,
		// which matches the field and constructor order.
		DocumentListDialog.access$5000(this.val$icons, this.val$maxFingers, this.val$maxLengths, this.val$offsets, this.val$path, this.val$pos, this.val$r, this.val$r2, this.val$times);
	}
}
