/*
 * Event listener for the single button of DialogUtil.showCheckboxDialog: on an event it calls
 * dialog.cr() and then sets retVal[0] to true, which that method returns.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class ConfirmListener implements b_2 {
    private final t dialog;
    private final boolean[] retVal;
    private ConfirmListener(t dialog, boolean[] retVal) {
        this.dialog = dialog;
        this.retVal = retVal;
    }
    
    public static b_2 create(t dialog, boolean[] retVal) {
        return new ConfirmListener(dialog, retVal);
    }
    
    @Override
    public void a(a_2 evt) {
        dialog.cr();
        
        retVal[0] = true;
    }
}
