/*
 * Defers a call to DocumentListDialog.access$7400 as a Runnable, keeping the component array, the
 * navigation container and the callback until run.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ApplyTask implements Runnable {

	private final m val$actionCallback;
	private final ac[] val$components;
	private final NavigationContainer val$navigationContainer;

	private ApplyTask(ac[] val$components, NavigationContainer val$navigationContainer, m val$actionCallback) {
		this.val$components = val$components;
		this.val$navigationContainer = val$navigationContainer;
		this.val$actionCallback = val$actionCallback;
	}

	public static Runnable create(ac[] val$components, NavigationContainer val$navigationContainer, m val$actionCallback) {
		return new ApplyTask(val$components, val$navigationContainer, val$actionCallback);
	}

	@Override
	public void run() {
		// Unlike ApplyHandler, this takes no event. The array is the same reference the caller
		// holds, so its current contents are used.
		DocumentListDialog.access$7400(this.val$components, this.val$navigationContainer, this.val$actionCallback);
	}
}
