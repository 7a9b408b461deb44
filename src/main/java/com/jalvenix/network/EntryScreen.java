package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.data.AppSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One calendar entry of the current group.
 */
public class EntryScreen {

    /**
     * Shows the stored entry entryId: its title, start, end and comment, and its pages (its member,
     * its recipients). Back returns to the form
     * shown before, or runs onClose when given. An id that matches no entry is logged.
     */
    public void show(boolean isNew, long date, int allDay, Object entry, String entryId, Runnable onClose) {
        // Read before the new form is built, so the default back action returns to the form shown
        // before.
        z from = AppLog.getInstance().getCurrentForm();
        Map<String, String> values = new LinkedHashMap<>();
        // Spaces in the group name become underscores to form the table name; for example, group
        // "North Team" reads Events_North_Team. hex(Id) is upper case, so the id matches in either
        // case.
        com.codename1.j.a_2 cursor = AppSettings.getInstance().a("SELECT Title, EventDate, EndDate, Comment FROM Events_"
                + AppState.getInstance().groupName.replace(' ', '_') + " WHERE hex(Id) = upper(?)", entryId);
        try {
            // if rather than while: only the first matching row is read.
            if (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                for (int i = 0; i < cursor.b(); i++) {
                    // The lookups below use Title, EventDate, EndDate and Comment as keys; an
                    // absent key gives null.
                    values.put(cursor.a(i), row.d(i));
                }
            }
            cursor.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("reading entry " + entryId, e);
        }
        // Also true after an IOException, so a failed read logs an error, then a warning, and
        // shows nothing.
        if (values.isEmpty()) {
            AppLog.getInstance().logWarning("no entry " + entryId);
            return;
        }
        ExtendedForm form = new ExtendedForm(values.get("Title"), com.codename1.y.e.b_2.a());
        form.r(new ah(values.get("EventDate")));
        form.r(new ah(values.get("EndDate")));
        form.r(new ah(values.get("Comment")));
        AppLog.getInstance().setupForm(form, values.get("Title"), null, null, onClose != null ? onClose : () -> from.co(),
                null, null, null, null);
        // The page rows come after the title, start, end and comment rows.
        NetworkCache.addPages(form, entryId);
        form.cp();
    }
}
