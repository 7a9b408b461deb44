/*
 * Adapts a Runnable into a b_2 listener: on each event it passes the stored Runnable and the event
 * to DocumentListDialog.access$7500.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class DispatchHandler implements b_2 {

	private final Runnable val$finalR;

	private DispatchHandler(Runnable val$finalR) {
		this.val$finalR = val$finalR;
	}

	public static b_2 create(Runnable val$finalR) {
		return new DispatchHandler(val$finalR);
	}

	@Override
	public void a(a_2 errorHandler) {
		DocumentListDialog.access$7500(this.val$finalR, errorHandler);
	}
}
