package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.model.ResponseEvent;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

/**
 * The group's data kept on the device, loaded before a linked entry opens; the entry's pages (the
 * member it belongs to and its recipients) and the storage page. The storage limit comes with the
 * purchased storage plan.
 */
public class NetworkCache {

    /** Storage limit in MB set by a storage purchase (5 or 50). */
    public static int sizeLimitMb;
    /**
     * Filled by scheduleNamed and access$6100 and cleared only by resetCache; it is static, so
     * every instance shares it.
     */
    static final ArrayList<String> log = new ArrayList<>();
    /** The pages open, each with the form shown before it. */
    static final java.util.LinkedHashMap<ExtendedForm, z> pages = new java.util.LinkedHashMap<>();

    /**
     * Refreshes the stored notifications, then runs then on the UI thread.
     */
    public void load(Runnable then) {
        AppLog.getInstance().refreshData(false, changed -> TasksRunnable.create(new Runnable[]{then}).run());
    }

    /**
     * Adds the entry's pages to its form: a button opening the member the entry belongs to, and a
     * row listing its recipients that opens their page. An entry without them gets none.
     */
    static void addPages(ExtendedForm form, String entryId) {
        // These start empty rather than null, so an entry with no matching row adds no pages.
        String memberId = "";
        String recipients = "";
        try {
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a("SELECT SourceMemberId, Recipients FROM Events_"
                    + AppState.getInstance().groupName.replace(' ', '_') + " WHERE hex(Id) = upper(?)", entryId);
            if (cursor.a()) {
                memberId = cursor.d().d(0);
                recipients = cursor.d().d(1);
            }
            cursor.c();
        } catch (Exception e) {
            AppLog.getInstance().logWarning("no pages for entry " + entryId + ": " + e.getMessage());
            return;
        }
        // A null or empty id skips the lookup, and a lookup that finds no member adds no button.
        SearchResult member = memberId == null || memberId.isEmpty() ? null : NetworkManager.readMember(memberId);
        if (member != null) {
            f_2 open = new f_2(member.name);
            open.g(evt -> ItemRunnable.create(member).run());
            form.r(open);
        }
        if (recipients != null && !recipients.isEmpty()) {
            Event event = new Event();
            // One SearchResult is built per parsed recipient, in payload order.
            event.setRecipientsPayload(recipients);
            ArrayList<SearchResult> items = new ArrayList<>();
            for (Event.Recipient recipient : event.recipients) {
                SearchResult m = new SearchResult();
                m.id = recipient.recipientId;
                m.name = recipient.recipientName;
                items.add(m);
            }
            StatusBar row = new StatusBar(com.jalvenix.network.callbacks.Strings.getInstance().get("Recipients__"));
            // A single cache instance is shared by the immediate run and the row action.
            NetworkCache cache = new NetworkCache();
            // Runs now, before the row action is set and before the row joins the form.
            EntryListRunnable.create(cache, row, items).run();
            row.setAction(ListRefreshRunnable.create(cache, row, items));
            form.r(row);
        }
    }

    /** The page listing the members; each is a button opening that member's details. */
    static ExtendedForm membersPage(String title, ArrayList<SearchResult> items) {
        ExtendedForm page = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        for (SearchResult m : items) {
            f_2 button = new f_2(m.name);
            // m is captured once per loop pass, so each button opens its own member.
            button.g(evt -> SearchResultRunnable.create(m).run());
            page.r(button);
        }
        AppLog.getInstance().setupForm(page, title, null, null, PageCloseRunnable.create(page), null, null, null, null);
        // Registered after setup, with the form current at this moment as the one closePage
        // returns to.
        initPage(page);
        return page;
    }

    // ----- accessors of the pages' tasks and listeners -----

    /** Shows the number of the entry row's recipients as its footer. */
    static void access$3800(NetworkCache cache, StatusBar row, ArrayList items) {
        // Shows the plain count, for example 3 for three recipients or 0 for an empty list.
        row.setFooterText(String.valueOf(items.size()));
    }

    /** Opens the page of the entry row's recipients. */
    static void access$3900(NetworkCache cache, StatusBar row, ArrayList items) {
        // Each call builds and registers a new page; none is reused.
        membersPage("Recipients__", items).cp();
    }

    /** Opens the member's details; back returns to the form shown now. */
    static void openSearchResult(SearchResult m) {
        // The current form is read at call time, so back returns to whatever shows when the member
        // is tapped.
        NetworkManager.showDetails(m.id, AppLog.getInstance().getCurrentForm());
    }

    /** Opens the member's details. */
    static void showSearchResult(SearchResult m) {
        openSearchResult(m);
    }

    /** Keeps the page among the pages open, with the form shown now to go back to. */
    static void initPage(ExtendedForm page) {
        // Keyed by the page itself, so registering the same page again replaces its back form.
        pages.put(page, AppLog.getInstance().getCurrentForm());
    }

    /** Shows the page. */
    static void onPageReady(ExtendedForm page) {
        page.cp();
    }

    /** Lays the page out again. */
    static void onPageChanged(ExtendedForm page) {
        page.R();
    }

    /** Empties the page. */
    static void clearPage(ExtendedForm page) {
        page.o_();
        page.R();
    }

    /** Closes the page: it leaves the pages and the one opened before it shows again. */
    static void closePage(ExtendedForm page) {
        // Removal happens first, so closing the same page a second time shows nothing.
        z back = pages.remove(page);
        if (back != null) back.co();
    }

    /** Lays the page out again and shows it. */
    static void refreshPage(ExtendedForm page) {
        page.R();
        page.co();
    }

    /** Lays the page out again. */
    static void updatePage(ExtendedForm page) {
        page.R();
    }

    /** Runs each task that is set. */
    static void runAll(Runnable[] tasks) {
        // Null slots are skipped, so a partly filled array is allowed; a null array throws
        // NullPointerException.
        for (Runnable task : tasks) {
            if (task != null) task.run();
        }
    }

    /** Runs the tasks. */
    static void access$2300(Runnable[] tasks) {
        runAll(tasks);
    }

    /** Runs the tasks on the UI thread. */
    static void access$3600(Runnable[] tasks) {
        // runAll reads the array only when the lambda runs, so slots set before then are included.
        com.codename1.y.u.c().a(() -> runAll(tasks));
    }

    /** Runs the tasks later, on the UI thread. */
    static void runLater(Runnable[] tasks) {
        access$3600(tasks);
    }

    /** Runs the tasks for the event. */
    static void runCallback(Runnable[] tasks, com.codename1.y.b.a_2 event) {
        runAll(tasks);
    }

    /** Runs the tasks. */
    static void runTasks(NetworkCache cache, Runnable[] tasks) {
        runAll(tasks);
    }

    /** Runs the tasks, then shows the page. */
    static void runWithPage(Runnable[] tasks, ExtendedForm page) {
        runAll(tasks);
        page.cp();
    }

    /** Runs the first tasks now and the others after the delay (seconds), on a thread of that name. */
    static void runWithDelay(double delay, Runnable[] before, String name, Runnable[] after) {
        // The before tasks run at once on the calling thread, ahead of any delayed work.
        runAll(before);
        com.codename1.y.u.c().a(() -> {
            try {
                // Seconds become milliseconds, truncated: 1.5 gives 1500 and 0.0009 gives 0. A
                // negative delay makes Thread.sleep throw IllegalArgumentException.
                Thread.sleep((long) (delay * 1000));
            } catch (InterruptedException e) {
                // An interrupt drops the after tasks; none of them runs.
                return;
            }
            access$3600(after);
        }, name).start();
    }

    /** Logs the name to run after the delay (seconds). */
    static void scheduleNamed(double delay, String name) {
        log.add(name + "@" + delay);
    }

    /** Forgets the pages and the log. */
    static void resetCache() {
        pages.clear();
        log.clear();
    }

    /** Shows the first container, hides the second, and runs the tasks, or the fallback when none is set. */
    static void access$3700(NetworkCache cache, Runnable[] tasks, ExtendedForm info, r first, r second,
                            Runnable fallback, com.codename1.y.b.a_2 event) {
        // Visibility is set and the info form laid out before any task or the fallback runs.
        first.v(true);
        second.v(false);
        info.R();
        // The fallback runs when the array is empty or its first slot is null, even if later slots
        // are set.
        if (tasks.length == 0 || tasks[0] == null) fallback.run(); else runAll(tasks);
    }

    /** Reloads the data, then lays the form shown out again. */
    static void access$4000(NetworkCache cache, com.codename1.y.b.a_2 event) {
        cache.load(() -> AppLog.getInstance().refreshMainForm());
    }

    /** Forgets the pages, then reloads the data. */
    static void access$4300(NetworkCache cache, com.codename1.y.b.a_2 event) {
        // Pages and log are cleared before the reload starts.
        resetCache();
        access$4000(cache, event);
    }

    /** Shows the storage page. */
    static void access$4100(NetworkCache cache, z store, com.codename1.y.b.a_2 event) {
        access$5600(cache, store);
    }

    /** Shows the storage page with the limit again. */
    static void access$4400(NetworkCache cache, z store, com.codename1.y.b.a_2 event) {
        store.o_();
        access$5600(cache, store);
    }

    /** Lists the storage limit of the purchased plan on the storage page and shows it. */
    static void access$5600(NetworkCache cache, z store) {
        // For example "50 MB"; while unset, the static int default gives "0 MB".
        store.r(new ah(sizeLimitMb + " MB"));
        access$5800(store);
    }

    /** Shows the storage page. */
    static void access$5800(z store) {
        store.R();
        store.cp();
    }

    /** Shows the info page. */
    static void access$4500(ExtendedForm info, com.codename1.y.b.a_2 event) {
        info.cp();
    }

    /** Sets the first slider from the response's number and marks it set. */
    static void access$5900(boolean[] flags, com.codename1.y.ay[] sliders, ResponseEvent response) {
        // The "0" prefix makes blank text parse as 0 and leaves digits unchanged, so " 42 " gives
        // 42. A sign or other non-digit throws NumberFormatException.
        sliders[0].g(Integer.parseInt("0" + response.text.trim()));
        // Set only after parsing succeeds, so a bad number leaves the flag as it was.
        flags[0] = true;
    }

    /** Closes the dialog and hands the index on when the response holds no error. */
    static void access$6000(int index, DialogUtil dialog, com.codename1.z.m handler, ResponseEvent response) {
        // The dialog closes whether or not flagOne is set; only the index hand-off depends on it.
        dialog.cr();
        if (!response.flagOne) handler.a(index);
    }

    /** Logs the count with the texts. */
    static void access$6100(String first, int count, String second, String third, String fourth) {
        // The parts are joined by single spaces, for example "a 3 b c d".
        log.add(first + " " + count + " " + second + " " + third + " " + fourth);
    }

    /** Runs the task once the response holds no error. */
    static void access$6200(Runnable task, ResponseEvent response) {
        if (!response.flagOne) task.run();
    }

    /** Closes the dialog and hands the index on when the response holds data. */
    static void access$6300(com.codename1.y.b.b_2 listener, int index, DialogUtil dialog, com.codename1.z.m handler,
                            com.codename1.m.b.c_2 response) {
        dialog.cr();
        // The dialog closes in both cases; a null result skips the index.
        if (response.a() != null) handler.a(index);
    }

    /** Adds the event's source to the items. */
    static void access$6400(ArrayList items, com.codename1.y.b.a_2 event) {
        // The added value is not checked, so repeats and nulls are kept.
        items.add(event.j());
    }

    /** Empties the items. */
    static void access$6600(ArrayList items, com.codename1.y.b.a_2 event) {
        items.clear();
    }

    /** Sets the flag and shows the page. */
    static void applyFlags(boolean[] flags, ExtendedForm page, com.codename1.y.b.a_2 event) {
        // Only the first slot is used; an empty array throws ArrayIndexOutOfBoundsException.
        flags[0] = true;
        page.cp();
    }

    /** Clears the flag and lays the page out again. */
    static void updateFlags(boolean[] flags, ExtendedForm page, com.codename1.y.b.a_2 event) {
        flags[0] = false;
        page.R();
    }

    /** Adds the text to the form. */
    static void applyText(NetworkCache cache, z form, String text) {
        form.r(new ah(text));
        form.R();
    }

    /** Reloads the data, then shows the form. */
    static void loadForm(NetworkCache cache, z form) {
        // The form is captured now and used when the load finishes.
        cache.load(() -> form.co());
    }

    /** Lays the form out again. */
    static void refreshForm(z form) {
        form.R();
    }

    /** Closes the dialog and shows the page. */
    static void handleResponse(com.codename1.y.t dialog, ExtendedForm page, com.codename1.y.b.a_2 event) {
        dialog.cr();
        page.cp();
    }

    /** Closes the dialog and shows the page as a new page. */
    static void loadPage(com.codename1.y.t dialog, ExtendedForm page, com.codename1.y.b.a_2 event) {
        dialog.cr();
        // Registered before it is shown, so closePage later returns to the form current after the
        // dialog closes.
        initPage(page);
        page.cp();
    }
}
