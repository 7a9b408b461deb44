package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.data.AppSettings;

import java.io.IOException;

/**
 * The members of the current group, one row each (name and second line), top node first; tapping
 * a name opens the member's details, Search__ the member search.
 */
public class MembersScreen {

    /**
     * Shows the members; back returns to backForm, or to the main form when it is null.
     */
    public void show(z backForm) {
        ExtendedForm form = new ExtendedForm("Members", com.codename1.y.e.b_2.a());
        // Listing runs on every show, so a return from a member's details lists the stored members
        // again.
        form.g(evt -> list(form));
        // A null backForm builds a new main form instead of returning to an existing one.
        AppLog.getInstance().setupForm(form, "Members", null, null,
                () -> { if (backForm != null) backForm.co(); else new MainScreen().show(false, null); }, null, null, null, null);
        form.cp();
    }

    /** Lists the members as stored, each time the screen shows (a return to it included). */
    void list(ExtendedForm form) {
        form.p().o_();
        try {
            com.codename1.j.a_2 cursor = AppSettings.getInstance().getMembersCursor();
            while (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                // Positions 5, 1 and 0 are read by index, so they depend on the column order of
                // getMembersCursor.
                String title = row.d(5);
                String id = row.d(1);
                com.codename1.y.f_2 member = new com.codename1.y.f_2(row.d(0));
                // id is captured once per row, so each button opens its own member.
                member.g(evt -> NetworkManager.showDetails(id, form));
                form.r(member);
                // A member with a null or empty second line gets one row instead of two.
                if (title != null && !title.isEmpty()) {
                    form.r(new ah(title, "MultiLine2"));
                }
            }
            cursor.c();
            // Search__ and List__ are added after all members, and only when reading did not
            // throw.
            DateField search = new DateField("Search__");
            search.g(evt -> RequestDispatcher.show(form));
            form.r(search);
            DateField list = new DateField("List__");
            list.g(evt -> NetworkOps.showList(form));
            form.r(list);
        } catch (IOException e) {
            AppLog.getInstance().logError("reading the members", e);
        }
        form.p().R();
    }
}
