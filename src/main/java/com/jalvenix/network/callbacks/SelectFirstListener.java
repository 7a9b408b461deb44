/*
 * Listener for the first-choice button of DialogUtil.showThreeChoiceDialog: on an event it writes
 * 0 into the shared retVal slot, replacing the default 3, then calls dialog.cr().
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class SelectFirstListener implements b_2 {
    private final int[] retVal;
    private final t dialog;
    private SelectFirstListener(int[] retVal, t dialog) {
        this.retVal = retVal;
        this.dialog = dialog;
    }
    public static b_2 create(int[] retVal, t dialog) {
        return new SelectFirstListener(retVal, dialog);
    }
    @Override
    public void a(a_2 evt) {
        retVal[0] = 0;
        dialog.cr();
    }
}
