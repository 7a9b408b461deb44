/*
 * Routes a b_2 event to DocumentListDialog.access$6900, with four values captured at creation.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ValidateHandler implements b_2 {

	private final m val$actionCallback;
	private final ac[] val$components;
	private final ah val$dateCreated;
	private final ExtendedForm val$form;

	/**
	 * The parameter order components, actionCallback, dateCreated, form differs from the field
	 * order, and the forwarded call follows the parameter order.
	 */
	private ValidateHandler(ac[] val$components, m val$actionCallback, ah val$dateCreated, ExtendedForm val$form) {
		this.val$components = val$components;
		this.val$actionCallback = val$actionCallback;
		this.val$dateCreated = val$dateCreated;
		this.val$form = val$form;
	}

	public static b_2 create(ac[] val$components, m val$actionCallback, ah val$dateCreated, ExtendedForm val$form) {
		return new ValidateHandler(val$components, val$actionCallback, val$dateCreated, val$form);
	}

	@Override
	public void a(a_2 e) {
		DocumentListDialog.access$6900(this.val$components, this.val$actionCallback, this.val$dateCreated, this.val$form, e);
	}
}
