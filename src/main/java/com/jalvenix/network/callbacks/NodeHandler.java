/*
 * Forwards each b_2 event, together with the stored ScanItem array, to
 * DocumentListDialog.access$5200.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.ScanItem;

final class NodeHandler implements b_2 {

	private final ScanItem[] val$val;

	private NodeHandler(ScanItem[] val$val) {
		this.val$val = val$val;
	}

	public static b_2 create(ScanItem[] val$val) {
		return new NodeHandler(val$val);
	}

	@Override
	public void a(a_2 e) {
		DocumentListDialog.access$5200(this.val$val, e);
	}
}
