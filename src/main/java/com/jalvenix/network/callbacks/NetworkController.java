package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.bc;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.ResponseData;
import com.jalvenix.network.tree.GroupTreeStore;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A member's document files: the member's documents (each opened, renamed through a text prompt,
 * saved to the app's folder or deleted after a confirm) and the app's folder, whose files are
 * added as documents of the member. Documents live in Documents_<group>; each change is queued
 * for sync.
 */
public class NetworkController {
    /**
     * Every static handler reads current, and show replaces it. Only the most recently shown files
     * screen is served.
     */
    private static NetworkController current;
    private final String memberId;
    private final ExtendedForm form = new ExtendedForm("Files__", com.codename1.y.e.b_2.a());
    private final r list = new r(com.codename1.y.e.b_2.a());
    private final ArrayList<ConnectionInfo> items = new ArrayList<>();
    /** What runs after a change: the documents read again and listed. */
    private final Runnable[] callbacks = {DeferredReloadTask.instance()};
    /** The list's order: by name (else newest first). */
    private final boolean[] flags = {false};
    /** The folder's file chosen in the browser. */
    private ResponseData chosen;

    private NetworkController(String memberId) {
        this.memberId = memberId;
    }

    /** The button that opens the member's document files; back returns to its documents list, listed again. */
    public static DateField button(String memberId) {
        DateField files = new DateField("Files__");
        files.g(RunnableCallback.create(() -> show(memberId)));
        return files;
    }

    /** Shows the member's document files with Add (from the app's folder), Refresh and Sort. */
    public static void show(String memberId) {
        // current must be set before invokeReload, which reads it.
        NetworkController c = new NetworkController(memberId);
        current = c;
        DateField add = new DateField("Add__");
        add.g(ActionCallbackForController.create(c));
        DateField refresh = new DateField("Refresh");
        refresh.g(ActionCallbackForRefresh.create(c));
        DateField sort = new DateField("Sort");
        sort.g(ActionCallbackForReload.create(c));
        c.form.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{add, refresh, sort}));
        c.form.r(c.list);
        AppLog.getInstance().setupForm(c.form, "Files__", null, null, DeferredFinishTask.instance(), null, null, null, null);
        // The list is filled before the form is shown.
        invokeReload();
        c.form.cp();
    }

    /** Back from the files: the member's documents listed again, as they now are. */
    static void finish() {
        DocumentListDialog.reload();
    }

    /** Reads the member's documents again (newest first, or by name) and lists them. */
    static void invokeReload() {
        NetworkController c = current;
        // At most 1000 documents are read.
        ArrayList<ConnectionInfo> docs = new GroupTreeStore().getDocuments(c.memberId, 1000);
        // Sorting is by name, ignoring case. Otherwise the order the store returns is kept.
        if (c.flags[0]) {
            docs.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        }
        ListValueCallback.create(c.form, "Files__", c.memberId, c.list, c.callbacks).a(docs);
    }

    /** Lists the documents read, each opening its actions; the list's items are kept. */
    static void invokeListValue(z form, String text, String hint, r list, Runnable[] callbacks, ArrayList values) {
        // The same items list is cleared and refilled rather than replaced, because every entry's
        // callback holds this instance.
        current.items.clear();
        current.items.addAll(values);
        list.o_();
        for (Object value : values) {
            ConnectionInfo doc = (ConnectionInfo) value;
            f_2 entry = new f_2(doc.name);
            entry.g(ListActionCallback.create(current.items, doc, doc.name, list, callbacks));
            list.r(entry);
        }
        form.cb();
    }

    /** A document's actions: Open, Rename, Save to the app's folder, Delete, Cancel. */
    static void invokeList(ArrayList items, ConnectionInfo connection, String title, r form, Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        t dialog = new t(title);
        DateField open = new DateField("Open");
        // Open first dismisses the actions dialog and then opens the document.
        open.g(RunnableCallback.create(DeferredDismissTask.create(DeferredNotifyTask.create(connection))));
        DateField rename = new DateField("Rename");
        rename.g(ActionCallbackWithTextArgs.create(connection.id, connection.name, form, callbacks));
        DateField export = new DateField("Export");
        export.g(RunnableCallback.create(DeferredDismissTask.create(DeferredDialogTaskA.create(com.codename1.m.k.a(), "Replace",
                connection.name, new String[]{"OK__", "Cancel__"}, connection.id, connection.name, form, callbacks))));
        DateField delete = new DateField("Delete__");
        delete.g(ActionCallbackWithArgs.create(connection.id, connection.name, form, callbacks));
        DateField cancel = new DateField("Cancel__");
        cancel.g(NoOpActionCallback.instance());
        dialog.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{open, rename, export, delete, cancel}));
        dialog.cq();
    }

    /** Open: the document decoded to the app's folder and opened (a scan in the viewer). */
    static void invokeNotify(ConnectionInfo connection) {
        new GroupTreeStore().openDocument(connection.id, connection.name, connection.format);
    }

    /** Disposes the dialog shown, then runs the task. */
    static void invokeDismiss(Runnable task) {
        invokeNoOp();
        task.run();
    }

    /** Cancel of a dialog: disposes it. */
    static void invokeNoOpAction(com.codename1.y.b.a_2 event) {
        invokeNoOp();
    }

    /** Disposes the dialog shown, if one is. */
    static void invokeNoOp() {
        // A call with no dialog showing does nothing.
        if (t.current() != null) {
            t.current().cr();
        }
    }

    /** Rename: a prompt holding the document's name; OK renames it. */
    static void invokeWithTextArgs(String first, String second, r form, Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        invokeNoOp();
        DateField ok = new DateField("OK__");
        t dialog = prompt("Rename", second, ok);
        ok.g(TextActionCallbackA.create(dialog, first, second, form, callbacks));
        dialog.cq();
    }

    /** A text prompt: a field holding text, the OK button and Cancel. */
    private static t prompt(String title, String text, DateField ok) {
        t dialog = new t(Strings.getInstance().translate(title));
        DateField cancel = new DateField("Cancel__");
        cancel.g(NoOpActionCallback.instance());
        // The field must stay the first thing added, because typed reads child 0 of the dialog's
        // content.
        dialog.r(new bc(text, "", 20, 0));
        dialog.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{ok, cancel}));
        return dialog;
    }

    /** The prompt's text. */
    private static String typed(t dialog) {
        return ((bc) dialog.p().J(true).get(0)).m();
    }

    /** Rename's OK: the document (by its hex id in text) takes the typed name. */
    static void invokeTextA(t field, String text, String hint, r form, Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        field.cr();
        // The id text must equal hex(Id) exactly, letter case included, or no row is renamed.
        write("UPDATE " + table() + " SET Name = ? WHERE hex(Id) = ?", typed(field), text);
        // The list is rebuilt after the write so it shows the new state.
        u.c().a(DeferredCommandTaskB.create(current.list, callbacks));
    }

    /** Delete: a confirm naming the document; Yes deletes it. */
    static void invokeWithArgs(String first, String second, r form, Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        invokeNoOp();
        t dialog = new t(Strings.getInstance().translate("Delete__"));
        DateField yes = new DateField("Yes");
        yes.g(TextActionCallbackC.create(dialog, first, second, form, callbacks));
        DateField no = new DateField("No");
        no.g(NoOpActionCallback.instance());
        dialog.r(new ah(second));
        dialog.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{yes, no}));
        dialog.cq();
    }

    /** Delete's Yes: the document (by its hex id in text) is deleted. */
    static void invokeTextC(t field, String text, String hint, r form, Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        field.cr();
        write("DELETE FROM " + table() + " WHERE hex(Id) = ?", text);
        u.c().a(DeferredCommandTaskB.create(current.list, callbacks));
    }

    /** Save to the app's folder under the document's name; a file of that name there is replaced only after a confirm. */
    static void invokeDialogA(com.codename1.m.k dialog, String title, String body, String[] options, String textA, String textB, r formA, Runnable[] callbacks) {
        if (dialog.d(dialog.c() + textB)) {
            u.c().a(DeferredDialogTaskB.create(dialog, title, body, options, textA, textB, formA, callbacks));
        } else {
            export(dialog, textA, textB);
        }
    }

    /** The confirm before a file is replaced: its first option saves, the other cancels. */
    static void invokeDialogB(com.codename1.m.k dialog, String title, String body, String[] options, String textA, String textB, r formA, Runnable[] callbacks) {
        t confirm = new t(Strings.getInstance().translate(title));
        DateField ok = new DateField(options[0]);
        // The dialog is dismissed before the file is written.
        ok.g(RunnableCallback.create(DeferredDismissTask.create(() -> export(dialog, textA, textB))));
        DateField cancel = new DateField(options[1]);
        cancel.g(NoOpActionCallback.instance());
        confirm.r(new ah(body));
        confirm.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{ok, cancel}));
        confirm.cq();
    }

    /** Writes the document's file (decoded; a scan as its JSON pages) to the app's folder under its name. */
    private static void export(com.codename1.m.k fs, String id, String name) {
        try {
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a("SELECT Data, Format FROM " + table() + " WHERE hex(Id) = ?", id);
            // Only the first matching row is exported. With no row, nothing is written.
            if (cursor.a()) {
                String data = cursor.d().d(0);
                // A scan is stored as JSON text and written as its UTF-8 bytes. Every other format
                // is stored as Base64 and decoded.
                byte[] bytes = "scan".equals(cursor.d().d(1)) ? data.getBytes("UTF-8") : Base64Codec.decode(data);
                try (OutputStream out = fs.g(fs.c() + name)) {
                    out.write(bytes);
                }
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.getInstance().logError("export error", e);
        }
    }

    /** After a change: the list emptied, then the callbacks (reading and listing the documents) run. */
    static void invokeCommandB(r formA, Runnable[] callbacks) {
        // The list is emptied first, so the callbacks rebuild it instead of appending to old
        // entries.
        formA.o_();
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    /** Refresh: the documents read again and listed. */
    static void invokeRefreshAction(NetworkController controller, com.codename1.y.b.a_2 event) {
        u.c().a(DeferredRefreshTask.create(DeferredCommandTaskC.create(controller.list, controller.callbacks)));
    }

    /** Runs the task, then lays the files' form out again. */
    static void invokeRefresh(Runnable task) {
        task.run();
        current.form.cb();
    }

    /** Runs the callbacks over the list, then lays it out again. */
    static void invokeCommandC(r formA, Runnable[] callbacks) {
        invokeCommandB(formA, callbacks);
        formA.cb();
    }

    /** Sort: chooses the list's order. */
    static void invokeReloadAction(NetworkController controller, com.codename1.y.b.a_2 event) {
        u.c().a(DeferredFlagsTask.create(controller, "ByName", "NewestFirst", controller.list, controller.callbacks, controller.flags));
    }

    /** The order chosen between titleA (values[0] set) and titleB; the list is read again in it. */
    static void invokeFlags(NetworkController controller, String titleA, String titleB, r formA, Runnable[] callbacks, boolean[] values) {
        t dialog = new t(Strings.getInstance().translate("Sort"));
        for (String title : new String[]{titleA, titleB}) {
            DateField choice = new DateField(title);
            choice.g(RunnableCallback.create(DeferredDismissTask.create(DeferredUpdateTask.create(() -> {
                // Only the first title (by name) sets the flag. The other clears it.
                values[0] = title.equals(titleA);
                invokeCommandB(formA, callbacks);
            }))));
            dialog.r(choice);
        }
        dialog.cq();
    }

    /** Runs the task, then shows the files' form again. */
    static void invokeUpdate(Runnable task) {
        task.run();
        current.form.co();
    }

    /** Add: the files of the app's folder listed to choose one from. */
    static void invokeControllerAction(NetworkController controller, com.codename1.y.b.a_2 event) {
        String folder = com.codename1.m.k.a().c();
        StringListCallback.create(folder, controller.memberId, controller.list, controller.callbacks)
                .a(new ArrayList<>(Arrays.asList(com.codename1.m.k.a().i(folder))));
    }

    /** The folder's names, sorted, shown once the current event is done. */
    static void invokeStringList(String first, String second, r form, Runnable[] callbacks, ArrayList values) {
        // A null comparator means natural order, which is case-sensitive, so "B" sorts before "a".
        values.sort(null);
        u.c().a(DeferredListTask.create(values, "Files__", first, second, form, callbacks));
    }

    /**
     * The folder's files, one row each (its name, its type below); a row chooses the file, Add
     * names it and adds it, Open opens it; back returns to the member's files.
     */
    static void invokeListDialog(ArrayList items, String title, String message, String subtitle, r formA, Runnable[] callbacks) {
        NetworkController c = current;
        ExtendedForm browser = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        DateField add = new DateField("Add__");
        add.g(ActionCallbackWithHandler.create(c, ValueCallbackWrapper.create(c)));
        DateField open = new DateField("Open");
        open.g(RunnableCallback.create(() -> u.c().b(c.chosen.url)));
        // Add and Open stay disabled until performAction enables them when a row is pressed.
        add.b_(false);
        open.b_(false);
        r rows = new r(com.codename1.y.e.b_2.a());
        Runnable back = DeferredCloseTask.create(DeferredResetTask.instance());
        for (Object name : items) {
            ResponseData data = new ResponseData();
            data.label = (String) name;
            // url is the folder path followed by the name. invokeStringValue reads the file to add
            // from it.
            data.url = message + name;
            // The type is the text after the last dot, so "a.tar.gz" gives "gz" and a name without
            // a dot gives "".
            data.type = data.label.contains(".") ? data.label.substring(data.label.lastIndexOf('.') + 1) : "";
            StatusBar row = new StatusBar(data.label);
            row.setFooterText(data.type);
            row.a(ActionCallbackWrapper.create(c, false, false, row, data, add, open, rows, browser, back, add, formA));
            rows.r(row);
        }
        browser.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{add, open}));
        browser.r(rows);
        AppLog.getInstance().setupForm(browser, title, null, null, back, null, null, null, null);
        browser.cp();
    }

    /** A row pressed: it is marked, the others not, Add and Open enabled; the choice is taken once the event is done. */
    void performAction(boolean keepOpen, boolean reloadOnly, StatusBar statusBar, ResponseData response, f_2 callback, f_2 callbackB,
            r formA, ExtendedForm extendedForm, Runnable callbackC, f_2 formC, r formB, com.codename1.y.b.a_2 event) {
        // Every child of rows must be a StatusBar, or this cast fails.
        for (com.codename1.y.o row : formA.J(true)) {
            ((StatusBar) row).setHighlighted(row == statusBar);
        }
        callback.b_(true);
        callbackB.b_(true);
        u.c().a(DeferredRunnable.create(this, statusBar, response, extendedForm, callbackC, keepOpen, reloadOnly, ValueCallbackWrapper.create(this), callback, formC, formB));
    }

    /** The chosen file kept; the browser's title names it. */
    void performDeferred(StatusBar statusBar, ResponseData response, ExtendedForm form, Runnable callback, boolean flagA, boolean flagB,
            com.codename1.z.m messageHandler, f_2 callbackB, f_2 callbackC, r formB) {
        // Open, Add and the title all read chosen. The browser's back clears it through
        // invokeReset.
        chosen = response;
        DeferredTitleTask.create(form).run();
    }

    /** The browser's title: the chosen file's name. */
    static void invokeTitle(z title) {
        title.c(new ah(current.chosen.label));
    }

    /** Add: the chosen file handed to the handler. */
    static void invokeHandler(NetworkController controller, com.codename1.z.m handler, com.codename1.y.b.a_2 event) {
        handler.a(controller.chosen);
    }

    /** The file to add: a prompt holding its name; OK adds it under the name typed. */
    void onValue(Object values) {
        ResponseData data = (ResponseData) values;
        DateField ok = new DateField("OK__");
        t dialog = prompt("Add__", data.label, ok);
        ok.g(TextActionCallbackB.create(dialog, data.url, data.type, list, callbacks));
        dialog.cq();
    }

    /** Add's OK: the file (its path in text) added under the typed name. */
    static void invokeTextB(t field, String text, String hint, r form, Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        field.cr();
        StringValueCallback.create(current.items, text, hint, form, callbacks).a(typed(field));
    }

    /** Adds the file at first (of format second) as a document of the member named value; the member's files are shown again. */
    static void invokeStringValue(ArrayList items, String first, String second, r form, Runnable[] callbacks, String value) {
        try (InputStream in = com.codename1.m.k.a().h(first)) {
            byte[] bytes = in.readAllBytes();
            // A random 16-byte id, which write queues as an X'..' literal.
            byte[] id = new byte[16];
            new java.security.SecureRandom().nextBytes(id);
            // Size is stored as the byte count in text, for example "2048".
            write("INSERT INTO " + table() + " (Id, SourceMemberId, Name, Format, Size, Data) VALUES (?, ?, ?, ?, ?, ?)",
                    id, current.memberId, value, second, String.valueOf(bytes.length), Base64Codec.encode(bytes));
        } catch (IOException e) {
            AppLog.getInstance().logError("add document error", e);
        }
        // The list is rebuilt and shown even when reading the file failed.
        u.c().a(DeferredCommandTaskA.create(form, callbacks));
    }

    /** After an add: the documents listed again and the member's files shown. */
    static void invokeCommandA(r formA, Runnable[] callbacks) {
        invokeUpdate(() -> invokeCommandB(formA, callbacks));
    }

    /** The browser's back: the member's files shown again, then the task run. */
    static void invokeClose(Runnable task) {
        // The member's files are shown first, and then the task clears the choice.
        current.form.co();
        task.run();
    }

    /** No folder file chosen any more. */
    static void invokeReset() {
        current.chosen = null;
    }

    /** The documents' table of the group. */
    private static String table() {
        // Only spaces are replaced, so group "My Team" gives Documents_My_Team and any other
        // character stays as it is.
        return "Documents_" + AppState.getInstance().groupName.replace(' ', '_');
    }

    /** Runs the statement with its values and queues it for sync, each value written in (bytes as X'..', text quoted). */
    private static void write(String sql, Object... values) {
        // The statement runs first. The sync queue gets the same statement with its values written
        // out as literals.
        AppSettings.getInstance().execute(sql, values);
        StringBuilder queued = new StringBuilder();
        int from = 0;
        for (Object value : values) {
            // Only byte[] and non-null String values are handled. Bytes become X'..' padded to two
            // digits per byte, so {0x00, 0x1F} gives X'001F'. In text, quotes are doubled, so it's
            // becomes 'it''s'.
            String text = value instanceof byte[] ? "X'" + String.format("%0" + 2 * ((byte[]) value).length + "X", new java.math.BigInteger(1, (byte[]) value)) + "'" : "'" + ((String) value).replace("'", "''") + "'";
            // Placeholders are filled left to right, so the number of values must equal the number
            // of '?' in sql, counting any '?' that sits inside a literal.
            int at = sql.indexOf('?', from);
            queued.append(sql, from, at).append(text);
            from = at + 1;
        }
        // Whatever follows the last placeholder is kept as it is.
        queued.append(sql.substring(from));
        AppSettings.getInstance().queueForSync(queued.toString());
    }
}
