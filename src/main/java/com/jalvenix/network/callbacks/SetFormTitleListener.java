/*
 * Listener registered by the ExtendedForm constructor that takes a layout; on each event it stores
 * its captured title in AppState.currentTitle, overwriting any earlier value.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class SetFormTitleListener implements b_2 {
    private final String title;
    private SetFormTitleListener(String title) {
        this.title = title;
    }
    public static b_2 create(String title) {
        return new SetFormTitleListener(title);
    }
    @Override
    public void a(a_2 evt) {
        AppState.getInstance().currentTitle = title;
    }
}
