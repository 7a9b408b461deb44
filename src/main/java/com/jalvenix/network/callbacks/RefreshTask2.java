/*
 * Defers the static PointerPressListener.fixCursorPosition for one listener instance until run.
 */
package com.jalvenix.network.callbacks;

final class RefreshTask2 implements Runnable {

	private final PointerPressListener this$0;

	private RefreshTask2(PointerPressListener this$0) {
		this.this$0 = this$0;
	}

	public static Runnable create(PointerPressListener this$0) {
		return new RefreshTask2(this$0);
	}

	@Override
	public void run() {
		PointerPressListener.fixCursorPosition(this.this$0);
	}
}
