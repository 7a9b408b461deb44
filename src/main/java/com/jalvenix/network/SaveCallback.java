/*
 * Keeps an ArrayList and a search string from creation and passes both, with each event given to
 * a, to NetworkOps.save; the list is held by reference, so later changes to it are seen.
 */
package com.jalvenix.network;

import java.util.ArrayList;

final class SaveCallback implements com.codename1.y.b.b_2 {

    private final ArrayList action;
    private final String searchValue;

    private SaveCallback(ArrayList action, String searchValue) {
        this.action = action;
        this.searchValue = searchValue;
    }

    public static com.codename1.y.b.b_2 create(ArrayList action, String searchValue) {
        return new SaveCallback(action, searchValue);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        NetworkOps.save(action, searchValue, evt);
    }
}
