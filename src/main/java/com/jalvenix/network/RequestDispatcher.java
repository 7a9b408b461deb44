package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Member search: members whose name holds the text entered, listed by name; tapping one opens its
 * details. The code names no endpoint for a search of members, so it runs on the group's local
 * table.
 */
public class RequestDispatcher {
    /**
     * form, field and back are static, so each show replaces the previous form's references.
     */
    static ExtendedForm form;
    static NavigationContainer field;
    static z back;
    static final ArrayList<SearchResult> results = new ArrayList<>();
    /** When the field's text last changed; a search runs once it has stayed so for PAUSE ms. */
    static long lastTyped;
    static final int PAUSE = 500;
    static final com.codename1.y.ah count = new com.codename1.y.ah("");

    /** Shows the search form; back returns to back. */
    public static void show(z backForm) {
        back = backForm;
        if (form != null) form.p().o_();
        form = new ExtendedForm("Search__", com.codename1.y.e.b_2.a());
        field = new NavigationContainer("", "Search__", 0, 20);
        field.setActionListener(ListResponseCallback.create(results));
        field.createBackButton('\ue8b6', false, DeferredTask.create(() -> access$3600(results, null)))
                .b(com.jalvenix.network.callbacks.Strings.getInstance().get("Search__"));
        field.setTextChangeListener((type, index) -> {
            long at = System.currentTimeMillis();
            // Every change overwrites this stamp, so when changes come less than PAUSE ms apart,
            // only the last one's stamp still matches once its delay ends.
            lastTyped = at;
            // Each change schedules its own delayed run carrying its stamp; earlier runs are not
            // cancelled here, and the stamp is what tells them apart.
            com.codename1.y.l.e_2.a(PAUSE, false, DispatchRunnableTask.create(LongArgRunnable.create(at)));
        });
        // results is static and outlives the form, so without this a new show would list the
        // previous search's members.
        results.clear();
        list();
        AppLog.getInstance().setupForm(form, "Search__", null, null, ConnectionCloseRunnable.create(form), null, null, null, null);
        ConnectionStartRunnable.create(form).run();
    }

    /** The members (and the top node) whose name holds the text, by name. */
    public static ArrayList<SearchResult> search(String text) {
        ArrayList<SearchResult> found = new ArrayList<>();
        try {
            // The table is named after the group with spaces as underscores, so "Blue Team" gives
            // Blue_Team. The name is joined into the SQL while the text is bound. Trimmed empty
            // text gives "%%", which matches every non-null name.
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a("SELECT hex(Id), Name, Title FROM "
                    + AppState.getInstance().groupName.replace(' ', '_') + " WHERE Name LIKE ?", "%" + text.trim() + "%");
            while (cursor.a()) {
                SearchResult m = new SearchResult();
                // Id is selected as hex text, and m.id keeps that form for readMember and
                // showDetails.
                m.id = cursor.d().d(0);
                m.name = cursor.d().d(1);
                m.title = cursor.d().d(2);
                found.add(m);
            }
            cursor.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("searching members", e);
        }
        // Ascending by NameComparator; access$4000 applies its reverse.
        Collections.sort(found, NameComparator.getInstance());
        return found;
    }

    /** Lists the results under the search field and its buttons: each opens the member, its editor or its options. */
    static void list() {
        // The form is rebuilt whole on each call, so the field is added back first to stay above
        // the buttons, the count and the rows.
        form.p().o_();
        form.r(field);
        DateField sort = new DateField("Sort__");
        sort.g(ListUpdateCallback2.create(results));
        DateField clear = new DateField("Clear__");
        clear.g(e -> ConnectionResetRunnable.create(form).run());
        DateField web = new DateField("Web__");
        web.g(UrlResponseCallback.create("https://www.teamhub.example"));
        form.r(sort);
        form.r(clear);
        form.r(web);
        // One static label is shared by every rebuild, so the text access$2800 sets survives
        // re-listing.
        form.r(count);
        for (SearchResult m : results) {
            f_2 row = new f_2(m.name);
            // Each lambda captures its own m, so a row's four buttons act on that member only.
            row.g(e -> StreamTaskRunnable.create(m).run());
            f_2 edit = new DateField("Edit__");
            edit.g(e -> StreamResetRunnable.create(m).run());
            f_2 options = new DateField("Options__");
            options.g(e -> StreamFlushRunnable.create(m).run());
            f_2 remove = new DateField("Remove__");
            remove.g(e -> StreamCloseRunnable.create(m).run());
            form.r(row);
            form.r(edit);
            form.r(options);
            form.r(remove);
        }
        form.p().R();
    }

    // ----- accessors of the search's tasks and listeners -----

    /** Runs the task on the event thread. */
    public static void access$2300(Runnable task) {
        u.c().a(task);
    }

    /** Counts the results of the search started at the given time and shows the count with the time it took. */
    public static void access$2800(RequestDispatcher owner, long startedAt, int[] ids, ExtendedForm connection, com.codename1.y.b.a_2 event) {
        // ids is a one-slot holder for the count; 12 results started 40 ms ago show "12 / 40 ms".
        ids[0] = results.size();
        count.b(ids[0] + " / " + (System.currentTimeMillis() - startedAt) + " ms");
    }

    /** Shows the search form. */
    public static void access$2900(ExtendedForm connection) {
        connection.cp();
    }

    /** Opens the url once its host answered (a response with data). */
    public static void access$3000(String url, com.codename1.m.b.c_2 response) {
        if (response.a() != null) u.c().b(url);
    }

    /** Takes the response's list of members as the results and lists them. */
    public static void access$3100(com.codename1.m.b.c_2 response, ExtendedForm connection) {
        results.clear();
        // Anything but a List leaves the results empty. Each element is cast, so one that is not a
        // SearchResult throws after the earlier ones were added.
        if (response.a() instanceof java.util.List) for (Object m : (java.util.List) response.a()) results.add((SearchResult) m);
        list();
    }

    /** Clears the results and the field. */
    public static void access$3200(ExtendedForm connection) {
        results.clear();
        field.setText("");
        list();
    }

    /** Takes the response's results and shows the form. */
    public static void access$3300(com.codename1.m.b.c_2 response, ExtendedForm connection) {
        access$3100(response, connection);
        connection.cp();
    }

    /** Leaves the search. */
    public static void access$3400(ExtendedForm connection) {
        // With no form to go back to, the main screen is opened instead.
        if (back != null) back.co();
        else new MainScreen().show(false, null);
    }

    /** Opens the url (a host the code names) on the device. */
    public static void access$3500(String url, com.codename1.y.b.a_2 event) {
        u.c().b(url);
    }

    /** Searches for the field's text (its button is off while the field is empty). */
    public static void access$3600(ArrayList list, com.codename1.y.b.a_2 event) {
        String text = field.getTextValue();
        list.clear();
        list.addAll(search(text));
        list();
    }

    /** Opens the member's editor; back returns to the search. */
    public static void access$3700(SearchResult m) {
        new NetworkRequestHandler().edit(NetworkManager.readMember(m.id), form);
    }

    /** Searches again for the field's text. */
    public static void access$3800(ArrayList list, com.codename1.y.b.a_2 event) {
        access$3600(list, event);
    }

    /** Opens the member's options. */
    public static void access$3900(SearchResult m) {
        NetworkOps.showOptions(NetworkOps.memberOptions(m, form), m.name);
    }

    /** Sorts the results by name, Z to A. */
    public static void access$4000(ArrayList list, com.codename1.y.b.a_2 event) {
        // Sorts the list passed in place, while list() draws results, so the two must be the same
        // list for the new order to show.
        Collections.sort(list, Collections.reverseOrder(NameComparator.getInstance()));
        list();
    }

    /** Forgets the member among the results. */
    public static void access$4100(SearchResult m) {
        results.remove(m);
        list();
    }

    /** Empties the results. */
    public static void access$4200(ArrayList list, com.codename1.y.b.a_2 event) {
        list.clear();
        list();
    }

    /** Opens the member's details; back returns to the search. */
    public static void access$4300(SearchResult m) {
        NetworkManager.showDetails(m.id, form);
    }

    /** Searches, if the text has not changed since the given time. */
    public static void access$4400(long startedAt, com.codename1.y.b.a_2 event) {
        access$4500(startedAt);
    }

    /** Searches for the field's text, if it has not changed since the given time (typing has stopped). */
    public static void access$4500(long startedAt) {
        // Runs only when no change came after this one. With changes at 0 and 300 ms, the run at
        // 500 carries 0, not 300, and is skipped; the one at 800 searches.
        if (startedAt == lastTyped) access$3600(results, null);
    }

    /** Runs the task now. */
    public static void access$4600(Runnable task) {
        task.run();
    }
}
