/*
 * Defers PointerPressListener.waitAndScroll as a Runnable, holding the listener instance, the int
 * n and the component o until run.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.o;

final class ChangeTask implements Runnable {

	private final PointerPressListener this$0;
	private final int val$n;
	private final o val$this;

	private ChangeTask(PointerPressListener this$0, int val$n, o val$this) {
		this.this$0 = this$0;
		this.val$n = val$n;
		this.val$this = val$this;
	}

	public static Runnable create(PointerPressListener this$0, int val$n, o val$this) {
		return new ChangeTask(this$0, val$n, val$this);
	}

	@Override
	public void run() {
		// waitAndScroll is static, so the listener is passed explicitly as the first argument.
		PointerPressListener.waitAndScroll(this.this$0, this.val$n, this.val$this);
	}
}
