/*
 * Turns a b_2 event into a call to DocumentListDialog.access$7100, passing five values captured at
 * creation and then the event.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ApplyHandler implements b_2 {

	private final m val$actionCallback;
	private final ac[] val$components;
	private final f_2 val$cursor;
	private final f_2 val$documentListDialog;
	private final ExtendedForm val$form;

	/**
	 * Parameters arrive as cursor, documentListDialog, components, actionCallback, form, which is
	 * not the field order. create and the forwarded call both use this parameter order, so adding
	 * an argument means changing all three together.
	 */
	private ApplyHandler(f_2 val$cursor, f_2 val$documentListDialog, ac[] val$components, m val$actionCallback, ExtendedForm val$form) {
		this.val$cursor = val$cursor;
		this.val$documentListDialog = val$documentListDialog;
		this.val$components = val$components;
		this.val$actionCallback = val$actionCallback;
		this.val$form = val$form;
	}

	public static b_2 create(f_2 val$cursor, f_2 val$documentListDialog, ac[] val$components, m val$actionCallback, ExtendedForm val$form) {
		return new ApplyHandler(val$cursor, val$documentListDialog, val$components, val$actionCallback, val$form);
	}

	@Override
	public void a(a_2 e) {
		DocumentListDialog.access$7100(this.val$cursor, this.val$documentListDialog, this.val$components, this.val$actionCallback, this.val$form, e);
	}
}
