package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.tree.GroupTreeStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Option lists and lists of members: a member's option menu (details, edit, delete; one row per
 * entry of a LinkedHashMap, as the charts' generic menu takes it) and the group's members as rows
 * (LinkedHashMaps of column to value) in pages, sorted by name. The code names no endpoint for
 * them: the rows come from the group's local tables and deletions go through GroupTreeStore.
 */
public class NetworkOps {
    /**
     * One store is shared by every screen of this class.
     */
    static final GroupTreeStore store = new GroupTreeStore();
    /**
     * Both the page size of the query and the step by which read grows.
     */
    static final int PAGE = 20;
    static ExtendedForm shown;
    ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
    /** How many of the table's rows the list has read, in whole pages. */
    int read;

    /** The options of a member: its details, its editor and deleting it. */
    public static LinkedHashMap<String, Runnable> memberOptions(SearchResult m, z back) {
        // A LinkedHashMap keeps the buttons in the order they are put in.
        LinkedHashMap<String, Runnable> items = new LinkedHashMap<>();
        items.put("Details__", ApplyRunnable.create(m));
        items.put("Edit__", FlushSessionTask.create(m));
        items.put("Delete__", CommitTask.create(m));
        // The below-screen starts with no pending names.
        items.put("Below__", () -> showBelow(m, new ArrayList<>()));
        return items;
    }

    /**
     * The members directly below m as rows (Id, Name): a name typed and Insert__ adds a row, Save__ inserts
     * the new rows' members under m, a row's Delete__ deletes its member with everything below it.
     */
    static void showBelow(SearchResult m, ArrayList<LinkedHashMap<String, String>> added) {
        ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
        for (SearchResult child : NetworkManager.below(m.id)) {
            LinkedHashMap<String, String> row = new LinkedHashMap<>();
            row.put("Id", child.id);
            row.put("Name", child.name);
            rows.add(row);
        }
        // Pending rows come after the stored ones. They have no Id, so they get no Delete__
        // button.
        rows.addAll(added);
        ExtendedForm form = new ExtendedForm(m.name, com.codename1.y.e.b_2.a());
        NavigationContainer name = new NavigationContainer("", "Name__", 0, 20);
        DateField insert = new DateField("Insert__");
        insert.g(e -> {
            // Inserting at added.size() puts the new name at the end of the pending rows.
            InsertItemTask.create(added, added.size(), name.getTextValue()).run();
            // The screen is built again with the same added list, so pending names survive until
            // Save__.
            showBelow(m, added);
        });
        form.r(name);
        form.r(insert);
        for (LinkedHashMap<String, String> row : rows) {
            form.r(new ah(row.get("Name")));
            if (row.containsKey("Id")) {
                DateField delete = new DateField("Delete__");
                delete.g(DeleteCallback.create(rows, row.get("Id")));
                delete.g(e -> showBelow(m, added));
                form.r(delete);
            }
        }
        DateField save = new DateField("Save__");
        // The callback inserts the pending rows and empties added, so the next screen reads them
        // back from the store through below().
        save.g(SaveCallback.create(added, m.id));
        save.g(e -> showBelow(m, added));
        form.r(save);
        // Going back returns to the option menu last kept in shown.
        AppLog.getInstance().setupForm(form, m.name, null, null, CloseHandleTask.create(shown), null, null, null, null);
        form.cp();
    }

    /** Shows one button per entry; pressing one runs its action. */
    public static void showOptions(LinkedHashMap<String, Runnable> items, String title) {
        ExtendedForm form = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        // The form showing before this menu, taken before the menu is shown, so going back reaches
        // it.
        z back = u.c().B();
        for (java.util.Map.Entry<String, Runnable> item : items.entrySet()) {
            DateField button = new DateField(item.getKey());
            button.g(e -> ThenRunnable.create(item.getValue()).run());
            form.r(button);
        }
        AppLog.getInstance().setupForm(form, title, null, null, CloseHandleTask.create(back), null, null, null, null);
        // Kept so that the below-screen's back, refresh() and release() reach this menu.
        shown = form;
        form.cp();
    }

    /**
     * The group's members as a paged list (rows of Id, Name, Title): a filter field whose Done keeps
     * the rows whose name holds its text, each row opening the member's details or taken off the
     * list (the member stays in the group), Sort__ (A to Z, then Z to A), More__ (the next page)
     * and Reset__ (the first page again).
     */
    public static void showList(z back) {
        NetworkOps ops = new NetworkOps();
        ExtendedForm form = new ExtendedForm("List__", com.codename1.y.e.b_2.a());
        // Fired by hand with no event, to load the first page before the first render.
        ApplyListCallback.create(ops.rows).a(null);
        // One page has been read, so read stays in step with page().
        ops.read = PAGE;
        // order starts at 0, which is A to Z.
        ops.render(form, new int[1]);
        AppLog.getInstance().setupForm(form, "List__", null, null, CloseHandleTask.create(back), null, null, null, null);
        SyncTask.create(form).run();
    }

    /** Fills the list's form with its rows and buttons; order[0] is 0 for A to Z, 1 for Z to A. */
    void render(ExtendedForm form, int[] order) {
        // render is called again after every action on this same form, and it rebuilds the filter,
        // every row and the buttons each time.
        form.p().o_();
        NavigationContainer filter = new NavigationContainer("", "Filter__", 0, 20);
        // The filter takes rows off the list itself, and only Reset__ brings them back, as the
        // first page.
        filter.setActionListener(ApplyFilterCallback.create(rows));
        filter.setActionListener(e -> render(form, order));
        form.r(filter);
        for (int i = 0; i < rows.size(); i++) {
            LinkedHashMap<String, String> row = rows.get(i);
            f_2 name = new f_2(row.get("Name"));
            name.g(e -> FinishTask.create(NetworkManager.readMember(row.get("Id"))).run());
            // The index is fixed when the row is drawn. A removal is followed by a new render, so
            // the other rows' indices are worked out again before they can be used.
            Runnable removeTask = RemoveItemsTask.create(this, rows, i, form);
            DateField remove = new DateField("Remove__");
            remove.g(e -> {
                removeTask.run();
                render(form, order);
            });
            form.r(name);
            form.r(remove);
        }
        DateField sort = new DateField("Sort__");
        sort.g(e -> {
            // Each press flips order[0] between 0 and 1 before sorting. The one-element array
            // keeps the order across renders, because every render's listeners share it.
            order[0] = 1 - order[0];
            SortItemsTask.create(this, rows, order[0], form).run();
            render(form, order);
        });
        DateField more = new DateField("More__");
        // read and order[0] are taken when render runs. Every action renders again, so this
        // listener always asks for the page after the rows already read, e.g. rows 20 to 39 when
        // read is 20.
        more.g(ApplyBatchCallback.create(rows, read, AppState.getInstance().groupName, order[0] == 0 ? "asc" : "desc", "Name", "Title", form));
        // This listener is registered after the batch one, and the step to the next page happens
        // here.
        more.g(e -> {
            read += PAGE;
            render(form, order);
        });
        DateField reset = new DateField("Reset__");
        reset.g(ApplyListCallback.create(rows));
        reset.g(e -> {
            read = PAGE;
            render(form, order);
        });
        form.r(sort);
        form.r(more);
        form.r(reset);
        ValidateTask.create(form).run();
    }

    /** The members of the group as rows (Id, Name, Title), page by page (PAGE rows), in table order. */
    public static ArrayList<LinkedHashMap<String, String>> page(int page) {
        ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
        try {
            // The table is named after the group with spaces turned into underscores, and its Id
            // comes back as hex text. The query takes PAGE rows in rowid order from row page*PAGE
            // on, so page 2 covers rows 40 to 59.
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a("SELECT hex(Id), Name, Title FROM "
                    + AppState.getInstance().groupName.replace(' ', '_') + " ORDER BY rowid LIMIT ? OFFSET ?",
                    String.valueOf(PAGE), String.valueOf(page * PAGE));
            while (cursor.a()) {
                LinkedHashMap<String, String> row = new LinkedHashMap<>();
                row.put("Id", cursor.d().d(0));
                row.put("Name", cursor.d().d(1));
                row.put("Title", cursor.d().d(2));
                rows.add(row);
            }
            cursor.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("reading a page of members", e);
        }
        return rows;
    }

    // ----- accessors of the lists' tasks and listeners -----

    /** Opens the member's details. */
    public static void apply(SearchResult m) {
        NetworkManager.showDetails(m.id, u.c().B());
    }

    /** Adds the page of rows that starts at the table's row index to the list, kept in the order asked for. */
    public static void applyBatch(ArrayList list, int index, String group, String order, String name, String title, ExtendedForm form, com.codename1.y.b.a_2 event) {
        // read always grows in whole pages, so index is a multiple of PAGE: an index of 40 loads
        // page 2.
        list.addAll(page(index / PAGE));
        // The whole list is sorted again, so rows from earlier pages mix with the new ones by name
        // rather than staying grouped by page.
        sortItems(null, list, "desc".equals(order) ? 1 : 0, form);
    }

    /** Lists the first list's rows (names) in the container once, then runs the tasks. */
    public static void applyData(NetworkOps owner, r container, Boolean[] flags, String[] names, ArrayList[] lists, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        // A null flag counts as not yet done, so the rows are listed once.
        if (!Boolean.TRUE.equals(flags[0])) {
            flags[0] = Boolean.TRUE;
            for (Object row : lists[0]) container.r(new ah(String.valueOf(((java.util.Map) row).get("Name"))));
        }
        NetworkManager.access$2300(tasks);
    }

    /** Keeps only the rows whose name contains the text of the field the event came from. */
    public static void applyFilter(ArrayList list, com.codename1.y.b.a_2 event) {
        String text = ((com.codename1.y.ba) event.j()).m().toLowerCase();
        // The match ignores case, and an empty text keeps every row. A row with no Name is matched
        // as the text "null".
        list.removeIf(row -> !String.valueOf(((java.util.Map) row).get("Name")).toLowerCase().contains(text));
    }

    /** Sets the flag once the progress is complete. */
    public static void applyFlags(Boolean[] flags, com.codename1.m.r progress) {
        flags[0] = progress.f() >= progress.e();
    }

    /** Sets the flag from whether the response holds data. */
    public static void applyForm(Boolean[] flags, com.codename1.m.b.c_2 response) {
        flags[0] = response.a() != null;
    }

    /** Puts the spinner in the container. */
    public static void applyLayout(r container, com.codename1.h.g_2 spinner) {
        container.r(spinner);
        container.R();
    }

    /** Loads the first page of members into the list. */
    public static void applyList(ArrayList list, com.codename1.y.b.a_2 event) {
        list.clear();
        list.addAll(page(0));
    }

    /** Shows the pressed button's icon on the first button and puts its text in the field. */
    public static void applyPage(f_2 first, ac firstIcon, f_2 second, ac secondIcon, f_2 third, String[] texts, NavigationContainer field, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        first.a(firstIcon);
        second.a(secondIcon);
        field.setText(texts[0]);
        NetworkManager.access$2300(tasks);
    }

    /** Swaps the icons of the first two buttons and puts the second text in the field. */
    public static void applyPayload(f_2 first, ac firstIcon, f_2 second, ac secondIcon, f_2 third, String[] texts, NavigationContainer field, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        // texts must not be empty; only its last entry is used.
        applyPage(first, secondIcon, second, firstIcon, third, new String[]{texts[texts.length - 1]}, field, tasks, event);
    }

    /** Puts the entry at the index in the field and lists the lists' sizes. */
    public static void applyRange(NavigationContainer field, String[] names, String[] values, Boolean[] flags, r container, ArrayList[] lists, Runnable[] tasks, int index, int count) {
        // The index has to be below both count and the number of names.
        if (index < Math.min(count, names.length)) {
            field.setText(names[index]);
            values[0] = names[index];
            flags[0] = Boolean.TRUE;
        }
        for (ArrayList list : lists) container.r(new ah(String.valueOf(list.size())));
        NetworkManager.access$2300(tasks);
    }

    /** Shows the third button's text in the field. */
    public static void applyState(f_2 first, ac firstIcon, f_2 second, ac secondIcon, f_2 third, String[] texts, NavigationContainer field, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        field.setText(third.m());
        NetworkManager.access$2300(tasks);
    }

    /** Shows the response's data as a message. */
    public static void applyStatus(com.codename1.m.b.c_2 response) {
        AppLog.getInstance().showMessage("", String.valueOf(response.a()));
    }

    /** Adds the button to the container and runs the tasks. */
    public static void applyStyle(f_2 button, r container, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        container.r(button);
        NetworkManager.access$2300(tasks);
    }

    /** Puts the text on the pressed button. */
    public static void applyText(String text, com.codename1.y.b.a_2 event) {
        ((ah) event.j()).b(text);
    }

    /** Lists the rows in the container once, then shows the form. */
    public static void applyUpdates(NetworkOps owner, boolean[] done, r container, NavigationContainer field, String[] names, String[] values, ArrayList[] lists, String title, ExtendedForm form, r other, Runnable[] tasks) {
        if (!done[0]) {
            done[0] = true;
            owner.rows = lists[0];
            for (LinkedHashMap<String, String> row : owner.rows) container.r(new ah(row.get("Name")));
        }
        other.R();
        NetworkManager.access$2300(tasks);
        form.cp();
    }

    /** Forgets the option menu shown. */
    public static void clearCache() {
        shown = null;
    }

    /** Closes the shown form, back to form (a member's details opened again, as the member now is). */
    public static void closeHandle(z form) {
        // A form that has a reopen action is rebuilt through it, so it shows the member as it now
        // is. Any other form is returned to as it stands.
        Runnable again = NetworkManager.reopen.get(form);
        if (again != null) again.run();
        else form.co();
    }

    /** Deletes the member with everything below it and returns to the members screen. */
    public static void commit(SearchResult m) {
        // The member no longer exists, so the screen goes to the member list instead of its
        // details.
        store.deleteNode(m.id, m.name);
        new MembersScreen().show(null);
    }

    /** Rows by name, A to Z. */
    public static int compareAscending(LinkedHashMap left, LinkedHashMap right) {
        // The comparison ignores case. A missing name compares as the text "null".
        return String.valueOf(left.get("Name")).compareToIgnoreCase(String.valueOf(right.get("Name")));
    }

    /** Rows by name, Z to A. */
    public static int compareDescending(LinkedHashMap left, LinkedHashMap right) {
        return -compareAscending(left, right);
    }

    /** Rows by their date, newest first. */
    public static int compareTraces(LinkedHashMap left, LinkedHashMap right) {
        // Dates are compared as text, so this is newest first only when dateSent's text sorts in
        // date order, as a year-first form does.
        return String.valueOf(right.get("dateSent")).compareTo(String.valueOf(left.get("dateSent")));
    }

    /** Deletes the member whose Id is given, with everything below it, and takes its row off the list. */
    public static void delete(ArrayList list, String id, com.codename1.y.b.a_2 event) {
        // The name is read before deletion, because deleteNode takes both the Id and the name.
        store.deleteNode(id, store.getNodeField(id, "Name"));
        // Every row carrying that Id is removed.
        list.removeIf(row -> id.equals(((java.util.Map) row).get("Id")));
    }

    /** Lays out the form. */
    public static void dispatchEvents(ExtendedForm form) {
        form.p().R();
    }

    /** Shows the member's details. */
    public static void finish(SearchResult m) {
        apply(m);
    }

    /** Opens the member's editor. */
    public static void flushSession(SearchResult m) {
        new NetworkRequestHandler().edit(m, u.c().B());
    }

    /** Inserts a row holding the name (trimmed) at the index; a member needs a name, as a CSV row does, so an empty one is not inserted. */
    public static void insertItem(ArrayList list, int index, String name) {
        // A blank or whitespace-only name adds nothing.
        if (name.trim().isEmpty()) return;
        LinkedHashMap<String, String> row = new LinkedHashMap<>();
        row.put("Name", name.trim());
        // An index past the end appends the row.
        list.add(Math.min(index, list.size()), row);
    }

    /** Shows the rows' icons and names: the first page, sorted. */
    public static void load(String group, String order, String title, ac[] icons, ac[] selected, ExtendedForm form, com.codename1.y.b.a_2 event) {
        ArrayList list = page(0);
        sortItems(null, list, "desc".equals(order) ? 1 : 0, form);
        form.p().o_();
        for (Object row : list) form.r(new ah(String.valueOf(((java.util.Map) row).get("Name"))));
        form.cp();
    }

    /** Shows a page of the group's members by name (order "asc" or "desc") on a form titled with the group. */
    public static void loadPage(String group, String order, int page) {
        ArrayList list = page(page);
        sortItems(null, list, "desc".equals(order) ? 1 : 0, null);
        ExtendedForm form = new ExtendedForm(group, com.codename1.y.e.b_2.a());
        for (Object row : list) form.r(new ah(String.valueOf(((java.util.Map) row).get("Name"))));
        form.cp();
    }

    /** Lays out the form and shows it. */
    public static void notifyListeners(ExtendedForm form) {
        form.p().R();
        form.cp();
    }

    /** Lists the response's rows in the first container and shows the form. */
    public static void processBatch(r first, r second, com.codename1.m.b.c_2 response, Runnable[] tasks, String[] names, ExtendedForm form, r third) {
        if (response.a() instanceof java.util.List) for (Object row : (java.util.List) response.a()) first.r(new ah(String.valueOf(row)));
        second.R();
        third.R();
        NetworkManager.access$2300(tasks);
        form.cp();
    }

    /** Lists the names once, then runs the tasks. */
    public static void processQueue(Boolean[] flags, r container, String[] names, ArrayList[] lists, Runnable[] tasks) {
        if (!Boolean.TRUE.equals(flags[0])) {
            flags[0] = Boolean.TRUE;
            for (String name : names) container.r(new ah(name));
        }
        NetworkManager.access$2300(tasks);
    }

    /** Shows the option menu again. */
    public static void refresh() {
        if (shown != null) shown.cp();
    }

    /** Takes the spinner off the screen. */
    public static void refreshView(com.codename1.h.g_2 spinner) {
        spinner.at();
    }

    /** Forgets the option menu. */
    public static void release() {
        shown = null;
    }

    /** Shows the text as the option menu's message. */
    public static void reload(String text) {
        showTitle(text);
    }

    /** Shows the form again. */
    public static void reload(ExtendedForm form) {
        form.co();
    }

    /** Removes the row at the index. */
    public static void removeItems(NetworkOps owner, ArrayList list, int index, ExtendedForm form) {
        // An index out of range leaves the list unchanged.
        if (index >= 0 && index < list.size()) list.remove(index);
        form.p().R();
    }

    /** Forgets the menu. */
    public static void reset() {
        release();
        clearCache();
    }

    /** Clears the busy flag and runs the tasks. */
    public static void resetBusy(boolean[] busy, Runnable[] tasks) {
        busy[0] = false;
        NetworkManager.access$2300(tasks);
    }

    /** Runs the chosen option. */
    public static void runAction(Runnable action) {
        action.run();
    }

    /** Runs the tasks whose flag is set, in order. */
    public static void runOrdered(Runnable[] tasks, Boolean[] flags) {
        // When there are fewer flags than tasks, the later tasks use the last flag. With 3 tasks
        // and 1 flag, all three follow flags[0]. flags needs at least one entry.
        for (int i = 0; i < tasks.length; i++) if (tasks[i] != null && Boolean.TRUE.equals(flags[Math.min(i, flags.length - 1)])) tasks[i].run();
    }

    /** Runs the tasks in order while the flag stays set. */
    public static void runSequence(Runnable[] tasks, Boolean[] flags) {
        // The flag is checked before each task, so a task that sets flags[0] to FALSE stops the
        // rest. A null flag counts as set.
        for (Runnable task : tasks) if (task != null && !Boolean.FALSE.equals(flags[0])) task.run();
    }

    /** Inserts a member (Type 1, the default colour) for each row of the list under the member whose Id is given, through GroupTreeStore, and empties the list. */
    public static void save(ArrayList list, String parentId, com.codename1.y.b.a_2 event) {
        // Each new member is given the parent's level exactly as it reads.
        String level = NetworkManager.readMember(parentId).level + "";
        for (Object row : list) {
            // A random UUID without dashes, in upper case: 32 hex digits, the same form as the
            // hex(Id) text page() reads.
            store.insertNode(java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase(), parentId, level,
                    String.valueOf(((java.util.Map) row).get("Name")), "", "", "", "1", "143,249,117", "");
        }
        // The list is emptied so the same names are not inserted again by a later Save__.
        list.clear();
    }

    /** Opens the text as a URL (a host the code names). */
    public static void send(String text, com.codename1.y.b.a_2 event) {
        u.c().b(text);
    }

    /** Shows the title as a message. */
    public static void showTitle(String title) {
        AppLog.getInstance().showMessage(title, "");
    }

    /** Sorts the rows by name (order 0 ascending, otherwise descending). */
    public static void sortItems(NetworkOps owner, ArrayList list, int order, ExtendedForm form) {
        Collections.sort(list, order == 0 ? AscendingMapComparator.getInstance() : DescendingMapComparator.getInstance());
    }

    /** Shows the form. */
    public static void sync(ExtendedForm form) {
        form.cp();
    }

    /** Shows the pressed container's form with the first container laid out. */
    public static void updateSelection(r first, ExtendedForm form, r second) {
        first.R();
        second.R();
        form.cp();
    }

    /** Lays out the form. */
    public static void validate(ExtendedForm form) {
        form.p().R();
    }
}
