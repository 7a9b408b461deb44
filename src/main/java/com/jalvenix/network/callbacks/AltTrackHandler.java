/*
 * Wraps a call to DocumentListDialog.access$6000 as a b_2 listener. create stores ten values, and
 * each time a(a_2) fires they are passed back out in the same order, with the event added last.
 * The two arrays, the list and the components are kept by reference, so the call sees their
 * contents when the event arrives, not when the handler was made.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;

final class AltTrackHandler implements b_2 {

	private final int[] val$asmAttrIdToOffsetMap;
	private final ah val$authorityName;
	private final ArrayList val$data;
	private final ConnectionHolder val$exceptionHandler;
	private final r val$inHeader;
	private final r val$lineBuilder;
	private final r val$messagePanel;
	private final ConnectionHolder val$what;
	private final ExtendedForm val$where;
	private final r[] val$workers;

	private AltTrackHandler(int[] val$asmAttrIdToOffsetMap, ah val$authorityName, ArrayList val$data, ConnectionHolder val$exceptionHandler, r val$inHeader, r val$lineBuilder, r val$messagePanel, ConnectionHolder val$what, ExtendedForm val$where, r[] val$workers) {
		this.val$asmAttrIdToOffsetMap = val$asmAttrIdToOffsetMap;
		this.val$authorityName = val$authorityName;
		this.val$data = val$data;
		this.val$exceptionHandler = val$exceptionHandler;
		this.val$inHeader = val$inHeader;
		this.val$lineBuilder = val$lineBuilder;
		this.val$messagePanel = val$messagePanel;
		this.val$what = val$what;
		this.val$where = val$where;
		this.val$workers = val$workers;
	}

	/**
	 * The constructor is private, so this is the only way to build one, and callers get back only
	 * the b_2 interface.
	 */
	public static b_2 create(int[] val$asmAttrIdToOffsetMap, ah val$authorityName, ArrayList val$data, ConnectionHolder val$exceptionHandler, r val$inHeader, r val$lineBuilder, r val$messagePanel, ConnectionHolder val$what, ExtendedForm val$where, r[] val$workers) {
		return new AltTrackHandler(val$asmAttrIdToOffsetMap, val$authorityName, val$data, val$exceptionHandler, val$inHeader, val$lineBuilder, val$messagePanel, val$what, val$where, val$workers);
	}

	@Override
	public void a(a_2 evt) {
		// TrackHandler holds the same ten values but calls access$5900, so the class that is
		// created decides which routine runs.
		DocumentListDialog.access$6000(this.val$asmAttrIdToOffsetMap, this.val$authorityName, this.val$data, this.val$exceptionHandler, this.val$inHeader, this.val$lineBuilder, this.val$messagePanel, this.val$what, this.val$where, this.val$workers, evt);
	}
}
