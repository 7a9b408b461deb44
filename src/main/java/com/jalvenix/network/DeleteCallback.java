/*
 * Captures an ArrayList and a search string at creation and, for each event passed to a, hands
 * both plus that event to NetworkOps.delete.
 */
package com.jalvenix.network;

import java.util.ArrayList;

final class DeleteCallback implements com.codename1.y.b.b_2 {

    /**
     * Stored by reference, so changes made to this list after create are what NetworkOps.delete
     * sees.
     */
    private final ArrayList action;
    private final String searchValue;

    private DeleteCallback(ArrayList action, String searchValue) {
        this.action = action;
        this.searchValue = searchValue;
    }

    public static com.codename1.y.b.b_2 create(ArrayList action, String searchValue) {
        return new DeleteCallback(action, searchValue);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        NetworkOps.delete(action, searchValue, evt);
    }
}
