/*
 * Listener that only calls dialog.cr() and writes no result; DialogUtil.showConfirmDialog attaches
 * it to cancel, so that method then returns false.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class DismissListener implements b_2 {
    private final t dialog;
    private DismissListener(t dialog) {
        this.dialog = dialog;
    }
    public static b_2 create(t dialog) {
        return new DismissListener(dialog);
    }
    @Override
    public void a(a_2 evt) {
        dialog.cr();
    }
}
