/*
 * Listener registered by the single-argument ExtendedForm constructor; each event copies its fixed
 * title into AppState.currentTitle, so the form whose listener fires last wins.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class SetTitleListener implements b_2 {
    private final String title;
    private SetTitleListener(String title) {
        this.title = title;
    }
    public static b_2 create(String title) {
        return new SetTitleListener(title);
    }
    @Override
    public void a(a_2 evt) {
        AppState.getInstance().currentTitle = title;
    }
}
