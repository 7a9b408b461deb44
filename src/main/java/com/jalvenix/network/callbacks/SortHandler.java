/*
 * Whenever a b_2 event fires, passes a PngSaveAction, an ArrayList, an int array and the event to
 * DocumentListDialog.access$6200.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;

final class SortHandler implements b_2 {

	private final PngSaveAction val$editing;
	private final ArrayList val$points;
	private final int[] val$storeName;

	private SortHandler(PngSaveAction val$editing, ArrayList val$points, int[] val$storeName) {
		this.val$editing = val$editing;
		this.val$points = val$points;
		this.val$storeName = val$storeName;
	}

	public static b_2 create(PngSaveAction val$editing, ArrayList val$points, int[] val$storeName) {
		return new SortHandler(val$editing, val$points, val$storeName);
	}

	@Override
	public void a(a_2 it) {
		// SortTask carries the same three values but calls access$6100, without an event.
		DocumentListDialog.access$6200(this.val$editing, this.val$points, this.val$storeName, it);
	}
}
