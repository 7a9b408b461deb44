/*
 * Listener for the OK button of DialogUtil.showConfirmDialog: on an event it first sets retVal[0]
 * to true and then calls dialog.cr(), so the dialog method returns true.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class FlagDismissListener implements b_2 {
    private final boolean[] retVal;
    private final t dialog;
    private FlagDismissListener(boolean[] retVal, t dialog) {
        this.retVal = retVal;
        this.dialog = dialog;
    }
    public static b_2 create(boolean[] retVal, t dialog) {
        return new FlagDismissListener(retVal, dialog);
    }
    @Override
    public void a(a_2 evt) {
        retVal[0] = true;
        dialog.cr();
    }
}
