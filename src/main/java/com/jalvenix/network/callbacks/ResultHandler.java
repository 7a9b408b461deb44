/*
 * Implements the m callback by sending its value, with the stored ah label, to
 * DocumentListDialog.access$6800.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.z.m;

final class ResultHandler implements m {

	private final ah val$tagSelectedCountLabel;

	private ResultHandler(ah val$tagSelectedCountLabel) {
		this.val$tagSelectedCountLabel = val$tagSelectedCountLabel;
	}

	public static m create(ah val$tagSelectedCountLabel) {
		return new ResultHandler(val$tagSelectedCountLabel);
	}

	@Override
	public void a(Object value) {
		// The value must be an ac. Any other non-null type throws ClassCastException here, before
		// access$6800 runs.
		DocumentListDialog.access$6800(this.val$tagSelectedCountLabel, (ac) value);
	}
}
