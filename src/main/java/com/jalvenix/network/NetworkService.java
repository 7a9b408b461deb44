package com.jalvenix.network;

import b.a.a.a.c_2;
import com.codename1.y.ac;
import com.codename1.y.ay;
import com.codename1.y.d_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.OptionsForm;
import com.jalvenix.network.callbacks.PngSaveAction;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.model.MemberInfo;
import com.jalvenix.network.model.RequestData;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.tree.GroupTreeStore;

import java.util.ArrayList;

/**
 * The hierarchy chart of the current group: GroupTreeStore's tree drawn by a web page in a browser
 * component. The page answers through its bridge; a tapped node opens that member.
 */
public class NetworkService {
    private static NetworkService instance;

    /** The page, the chart's form (form and chartForm are the one screen) and an open capture popup. */
    public d_2 browser;
    public ExtendedForm form;
    public ExtendedForm chartForm;
    public CapturePopup capturePopup;
    /** The group's tree; the node last opened and whether it is a spouse (read from the alternate table). */
    public final GroupTreeStore hierarchy = new GroupTreeStore();
    public String selectedNode;
    public boolean useAlternate;
    /** The page still needs its setup; a node opened from the chart may have changed. */
    public boolean needsInit;
    public boolean nodeUpdatePending;
    /** The dark mode the page was set up in; whether the chart is turned and the toolbar height before. */
    public boolean darkModeApplied;
    public boolean rotated;
    public int toolbarHeight;
    /** The spinner's dialog while the chart loads. */
    t progressDialog;
    private z previous;

    /**
     * Synchronized so that one instance is made even with concurrent first calls. The static
     * helpers all reach the chart through it.
     */
    public static synchronized NetworkService getInstance() {
        if (instance == null) {
            instance = new NetworkService();
        }
        return instance;
    }

    /**
     * Opens the chart; its back command returns to from.
     */
    public void show(z from) {
        previous = from;
        rebuild();
    }

    /**
     * Builds the chart's form and loads its page; once the page has loaded, NetworkServiceListener
     * gives it the colours, icons and the tree.
     */
    public void rebuild() {
        // Both colours get their defaults only while hierBG is unset, so values the user chose
        // survive a rebuild.
        if (com.codename1.m.v.b("hierBG", "").isEmpty()) {
            com.codename1.m.v.a("hierBG", "FFFFFF");
            com.codename1.m.v.a("hierBox", "FFFFFF");
        }
        // Every rebuild loads a new page, which needs the full setup again.
        needsInit = true;
        form = new ExtendedForm(com.jalvenix.network.callbacks.Strings.getInstance().translate("Hierarchy"), new com.codename1.y.e.a_2());
        // Both fields hold the same form.
        chartForm = form;
        form.dq().a(com.jalvenix.network.callbacks.Strings.getInstance().get("Search__"), null, KeyTasksCallback.create("HierOptionsSearch", new Runnable[0]));
        form.dq().a(com.jalvenix.network.callbacks.Strings.getInstance().get("Options"), null, KeyTasksCallback.create("HierOptions", new Runnable[0]));
        form.dq().a(com.jalvenix.network.callbacks.Strings.getInstance().get("AddMember__"), null, evt -> showAddMember());
        form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                previous.co();
            }
        });
        browser = new d_2();
        // The listener is registered before the page is requested, so it is in place for that
        // page's load.
        browser.a("onLoad", new NetworkServiceListener(this));
        browser.c("jar:///hierarchy.html");
        form.cp();
    }

    /**
     * A member added below the node tapped last (the top node when none was): its fields, and Save__
     * that stores it through GroupTreeStore and hands the page the new tree (PayloadTask).
     */
    void showAddMember() {
        // A spouse is never used as the parent. With nothing tapped, or a spouse tapped, the
        // group's first row is used, and that is "" when the group has no rows.
        String parentId = selectedNode != null && !useAlternate ? selectedNode : firstMemberId();
        ExtendedForm add = new ExtendedForm(com.jalvenix.network.callbacks.Strings.getInstance().translate("AddMember__"), com.codename1.y.e.b_2.a());
        String[] hints = {"Name__", "Title__", "Email__", "Phone__"};
        NavigationContainer[] fields = new NavigationContainer[4];
        // fields[0..3] follow hints: name, title, email, phone. PayloadTask takes them in that
        // order, with the description second.
        for (int i = 0; i < 4; i++) {
            fields[i] = new NavigationContainer("", hints[i], 0, 20);
            add.r(new com.jalvenix.network.callbacks.TranslatedLabel(hints[i]));
            add.r(fields[i]);
        }
        com.codename1.y.ba description = new com.codename1.y.ba("", 0);
        add.r(description);
        // Made once per form, as 32 upper-case hex digits, so every press of Save on this form
        // reuses the same id.
        String id = java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();
        com.jalvenix.network.callbacks.DateField save = new com.jalvenix.network.callbacks.DateField("Save__");
        // The empty photo slot stores the member with type "1" and the fixed picture value. The
        // arguments give a member (not a spouse), marked added, with the tree re-sent.
        save.g(evt -> PayloadTask.create(this, fields[0], description, fields[1], fields[2], fields[3], form, new byte[1][],
                Boolean.FALSE, id, parentId, Boolean.TRUE, Boolean.TRUE, hints).run());
        add.r(save);
        add.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                form.co();
            }
        });
        add.cp();
    }

    /** The id of the group's first row, its top node. */
    private static String firstMemberId() {
        String id = "";
        try {
            com.codename1.j.a_2 rows = com.jalvenix.network.data.AppSettings.getInstance().getMembersCursor();
            if (rows.a()) {
                id = rows.d().d(1);
            }
            rows.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("reading the top node", e);
        }
        return id;
    }

    /**
     * Starts the chart again from the stored tree, after the current event, with a spinner while it loads.
     */
    public void reset() {
        // A fresh flag and progress are used for each reset, and ReleaseTask2 is the work run
        // under the spinner.
        com.codename1.y.u.c().a(FlagsCallbackTask.create(this, new boolean[1], new com.codename1.h.g_2(), ReleaseTask2.create(this)));
    }

    /**
     * The tree for the page's initFromApp, as the text of a single-quoted JS string.
     */
    public String getInitData() {
        // Escaped like js(), backslashes first, because runUpdate puts this text between single
        // quotes in the initFromApp call.
        return hierarchy.loadTree().replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * The chart's content: the page, scrollable when scrollable is set.
     */
    public r createContent(Boolean scrollable) {
        r content = new r(new com.codename1.y.e.a_2());
        // scrollable is unboxed, so null throws.
        content.I(scrollable.booleanValue());
        content.b("Center", browser);
        return content;
    }

    /**
     * The page has its tree: a node opened before the chart was rebuilt is shown again.
     */
    public void onViewInitialized() {
        // rebuild keeps selectedNode, so the node open before the rebuild is located again.
        // access$3700 is what clears it.
        if (selectedNode != null) {
            KeyTask2.create(selectedNode).run();
        }
    }

    /**
     * What the page sends through its bridge: "select|id|spouse" for a tapped node (spouse 1 for
     * the spouse's box), "capture|png as base64" once the chart is captured, "showMe", "search"
     * and "rotate" for the page's own buttons.
     * A tapped member opens its details panel (NetworkManager), whose editor saves through
     * GroupTreeStore; back on the chart its node gets the saved fields (onShow, updateNode). A
     * spouse, which that panel does not read, opens in ContactForm's details.
     */
    public void handleBridgeMessage(String message) {
        // The limit -1 keeps trailing empty parts, so "select|A1|" splits into three parts with ""
        // as the third. Without it, trailing empties are dropped and parts[2] would throw. Base64
        // has no '|', so a capture's payload always arrives whole in parts[1].
        String[] parts = message.split("\\|", -1);
        if (parts[0].equals("select")) {
            selectedNode = parts[1];
            // Only "1" marks a spouse; any other third part opens a member.
            useAlternate = parts[2].equals("1");
            // Set before opening, so that back on the chart the node is refreshed with whatever
            // the editor saved.
            nodeUpdatePending = true;
            // Members return here. Only a spouse falls through to the fields read below.
            if (!useAlternate) {
                NetworkManager.showDetails(selectedNode, form);
                return;
            }
            // useAlternate is true here, so this and every field() below read the spouse's row.
            // The parent's fields are then read from the member table.
            String parentId = field("hex(ParentId)");
            ContactForm.getInstance().showContactDetails(selectedNode, field("Name"), field("Title"), field("Email"),
                    field("Phone"), "", hierarchy.getSpouseField(selectedNode, "Type"), field("CustomField1"), field("Description"),
                    Boolean.valueOf(useAlternate), Boolean.TRUE, parentId, hierarchy.getNodeField(parentId, "Name"),
                    hierarchy.getNodeField(parentId, "Type"), hierarchy.getNodeField(parentId, "CustomField1"),
                    hierarchy.getNodeField(parentId, "Description"));
        } else if (parts[0].equals("capture")) {
            // The payload is decoded here and handed on as the only element of the byte blocks.
            PayloadListener.create(new byte[][]{Base64Codec.decode(parts[1])}).a(new com.codename1.y.b.a_2(browser));
        } else if (parts[0].equals("showMe")) {
            OwnerKeyTask.create(this, AppState.getInstance().userEmail).run();
        } else if (parts[0].equals("search")) {
            KeyTasksTask.create("HierOptionsSearch", new Runnable[0]).run();
        } else if (parts[0].equals("rotate")) {
            ServiceRunnableV.create(this).run();
        }
    }

    private String field(String name) {
        // The same field name is read from the spouse table or the member table, depending on the
        // last tap.
        return useAlternate ? hierarchy.getSpouseField(selectedNode, name) : hierarchy.getNodeField(selectedNode, name);
    }

    /**
     * Writes a captured chart to the app's folder and shares it.
     */
    static void saveCapture(String png) {
        byte[] bytes = Base64Codec.decode(png);
        // The time in the file name gives each capture its own file, unless two captures fall in
        // the same millisecond.
        AppLog.getInstance().sharePng(com.codename1.y.ac.a(bytes, 0, bytes.length),
                com.codename1.m.k.a().c() + "chart-" + System.currentTimeMillis() + ".png");
    }

    /**
     * Shows a member's stored fields on its node in the page after it was edited.
     */
    public void updateNode(String id, String name, String title, String email, String phone, Boolean added, Boolean spouse) {
        // added and spouse print as the JS literals true or false.
        browser.d("params.funcs.updateNode('" + id + "','" + js(name) + "','" + js(title) + "','" + js(email) + "','"
                + js(phone) + "'," + added + "," + spouse + ")");
    }

    private static String js(String value) {
        // The backslashes are doubled before the quotes are escaped. In the other order, the
        // backslash added before a quote would be doubled too: "it's" would become it\\'s and end
        // the JS string early. In this order, "it's" gives it\'s and a\b gives a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // ----- accessors of the chart's tasks and listeners -----

    private static void run(Runnable task) {
        if (task != null) {
            task.run();
        }
    }

    /** Runs each task that is set, in order. */
    static void runAll(Runnable[] tasks) {
        if (tasks != null) {
            for (Runnable task : tasks) {
                run(task);
            }
        }
    }

    /** Queues each task on the event thread. */
    static void runBatch(Runnable[] tasks) {
        for (Runnable task : tasks) {
            if (task != null) {
                com.codename1.y.u.c().a(task);
            }
        }
    }

    static void runNested(Runnable task) {
        com.codename1.y.u.c().a(task);
    }

    static void runRunnableArray(Runnable[] tasks, com.codename1.y.b.a_2 result) {
        runAll(tasks);
    }

    static void runRunnableBatch(Runnable[] tasks, com.codename1.y.b.a_2 result) {
        runBatch(tasks);
    }

    /** A chooser's answer: the task at the chosen position (the event's x) runs. */
    static void access$8300(Runnable[] actions, com.codename1.y.b.a_2 reply) {
        // The event's x is clamped to 0..length-1. With three actions, x = 5 runs actions[2] and x
        // = -1 runs actions[0]. An empty array gives index -1 and throws, so at least one action
        // is required.
        run(actions[Math.min(Math.max(reply.o(), 0), actions.length - 1)]);
    }

    static void access$8400(Runnable[] actions, com.codename1.y.b.a_2 reply) {
        run(actions[0]);
    }

    static void access$9400(Runnable[] callbacks, com.codename1.y.b.a_2 event) {
        // Runs the last callback; an empty array throws.
        run(callbacks[callbacks.length - 1]);
    }

    /** Runs the actions and closes the dialog the event came from. */
    static void access$12300(Runnable[] actions, com.codename1.y.b.a_2 reply) {
        runAll(actions);
        closeDialog();
    }

    private static void closeDialog() {
        if (t.current() != null) {
            t.current().cr();
        }
    }

    static void access$14100(Runnable action, com.codename1.y.b.a_2 reply) {
        run(action);
    }

    static void access$14300(Runnable action, com.codename1.y.b.a_2 reply) {
        run(action);
    }

    static void access$14600(Runnable onDone, com.codename1.y.b.a_2 r) {
        run(onDone);
    }

    /** Runs the action once the current event is done. */
    static void access$16000(Runnable onDone, com.codename1.y.b.a_2 r) {
        runNested(onDone);
    }

    /** Runs the action and closes the dialog. */
    static void access$16200(Runnable onDone, com.codename1.y.b.a_2 r) {
        closeDialog();
        run(onDone);
    }

    /** Runs the action and shows the chart again. */
    static void access$16500(Runnable onDone, com.codename1.y.b.a_2 r) {
        run(onDone);
        getInstance().form.co();
    }

    /** Opens the options sheet key ("HierOptions", "HierOptionsSearch") and runs the tasks. */
    static void runKeyTasks(String key, Runnable[] tasks, com.codename1.y.b.a_2 result) {
        runKeyTasksTask(key, tasks);
    }

    static void runKeyTasksTask(String key, Runnable[] tasks) {
        new OptionsForm(key).p();
        runAll(tasks);
    }

    /** Runs the tasks when the answer's text is key. */
    static void runKeyTasksConsumer(String key, Runnable[] tasks, com.codename1.y.b.a_2 result) {
        Object source = result.j();
        // A component of type ah is compared by its m(); any other source by its text, and a null
        // source as "null".
        if (key.equals(source instanceof com.codename1.y.ah ? ((com.codename1.y.ah) source).m() : String.valueOf(source))) {
            runAll(tasks);
        }
    }

    /** Shows the node key on the page, logging name, then runs the tasks. */
    static void runKeyNameTasks(String key, String name, Runnable[] tasks, com.codename1.y.b.a_2 result) {
        runKeyNameTasksTask(key, name, tasks);
    }

    static void runKeyNameTasksTask(String key, String name, Runnable[] tasks) {
        AppLog.getInstance().logMessage("locate " + name);
        runKeyTask2(key);
        runAll(tasks);
    }

    /** Runs the tasks when key is among the values. */
    static void runKeyNameTasksConsumer(String key, String name, Runnable[] tasks, String[] values) {
        // A null values array runs nothing.
        if (values != null && java.util.Arrays.asList(values).contains(key)) {
            runKeyNameTasksTask(key, name, tasks);
        }
    }

    /** Locates the node with the id key on the page. */
    static void runKeyTask2(String key) {
        getInstance().browser.d("params.funcs.locateById('" + js(key) + "')");
    }

    /** Closes the popup and opens the node key (a spouse when type is "1"). */
    static void runKeyNameType(String key, String name, String type, CapturePopup handler) {
        if (handler != null) {
            handler.r();
        }
        // This goes the same way as a tap on the page; any type other than "1" opens a member.
        getInstance().handleBridgeMessage("select|" + key + "|" + ("1".equals(type) ? "1" : "0"));
    }

    /** Shows the node's fields (name, title, email) on the page; the popup is closed. */
    static void runStringQuad(String key, String name, String type, String value, CapturePopup handler, String[] keys) {
        // The phone comes from keys[0], or "" when keys is null or empty.
        getInstance().updateNode(key, name, type, value, keys != null && keys.length > 0 ? keys[0] : "", Boolean.FALSE, Boolean.FALSE);
        if (handler != null) {
            handler.r();
        }
    }

    // --- the chart and its state ---

    /** Starts the chart again (cancel, release, reload). */
    static void access$3700(NetworkService owner) {
        // Only the selection is forgotten; useAlternate keeps its last value.
        owner.selectedNode = null;
        owner.nodeUpdatePending = false;
    }

    static void access$3800(NetworkService owner) {
        owner.rebuild();
    }

    /** Forgets the node opened and the capture popup. */
    static void access$4000(NetworkService owner) {
        access$3700(owner);
        closePopup(owner);
    }

    private static void closePopup(NetworkService owner) {
        if (owner.capturePopup != null) {
            owner.capturePopup.r();
            // Cleared so that a second close does nothing.
            owner.capturePopup = null;
        }
    }

    static void access$4100() {
        access$4000(getInstance());
    }

    /** Hands the page the stored tree again. */
    static void access$4200() {
        runUpdate(getInstance());
    }

    /** Turns the chart back after a rotation: the toolbar gets its height again. */
    static void access$4300(NetworkService owner) {
        // This takes the value of rotated before it is cleared on the next line, so the order
        // matters.
        com.codename1.y.u.c().f(owner.rotated);
        owner.rotated = false;
        owner.browser.d("$('#rotateImg').css('visibility','hidden');");
        // The height saved in toolbarHeight is restored.
        owner.chartForm.dq().b_(owner.toolbarHeight);
        owner.chartForm.dq().e(owner.toolbarHeight);
        owner.chartForm.dq().bZ();
    }

    /** A bridge answer delivered as an event: its text is the message. */
    static void access$4400(NetworkService owner, com.codename1.y.b.a_2 event) {
        owner.handleBridgeMessage(String.valueOf(event.j()));
    }

    /** Runs a script of the page. */
    static void access$4500(NetworkService owner, String text) {
        owner.browser.d(text);
    }

    static void access$12900() {
        access$4000(getInstance());
    }

    static void access$13000() {
        access$3700(getInstance());
    }

    static void access$13100() {
        getInstance().reset();
    }

    static void access$15200() {
        runUpdate(getInstance());
    }

    static void access$16700(NetworkService owner) {
        owner.form.p().R();
    }

    static void runReset() {
        getInstance().reset();
    }

    /** Nothing left to do: the chart's form is laid out again. */
    static void runNoop() {
        getInstance().form.p().R();
    }

    /** Hands the page the stored tree again (after members were added or removed). */
    static void runUpdate(NetworkService owner) {
        // getInitData has already escaped the tree for this single-quoted argument.
        owner.browser.d("initFromApp('" + owner.getInitData() + "');");
    }

    /** Locates the member whose email is key (the user's own node). */
    static void runOwnerKey(NetworkService owner, String key) {
        String id = findId("Email", key);
        // An empty id means no member's Email matched, so nothing is located.
        if (!id.isEmpty()) {
            runKeyTask2(id);
        }
    }

    /** Shows a node's stored JSON (NodeId, NodeName, Title) on the page. */
    static void runOwnerRequest(NetworkService owner, c_2 request) {
        owner.updateNode(request.h("NodeId"), request.h("NodeName"), request.h("Title"), "", "", Boolean.FALSE, Boolean.FALSE);
    }

    static void runRequestTask4(c_2 request) {
        runOwnerRequest(getInstance(), request);
    }

    /** Runs a page script taken from the answer and then the tasks. */
    static void runOwnerStringArray(NetworkService owner, String key, Runnable[] tasks, com.codename1.y.b.a_2 result) {
        owner.browser.d(key);
        runAll(tasks);
    }

    /** The id of the first member whose column holds value ("" when none does). */
    public static String findId(String column, String value) {
        String id = "";
        try {
            // Spaces in the group name become underscores to form the table name. column goes into
            // the statement text as given, so callers pass a column name. value is bound and
            // wrapped in %, so "Ann" matches "Joanne", and % or _ inside value act as wildcards.
            com.codename1.j.a_2 rows = com.jalvenix.network.data.AppSettings.getInstance().a("SELECT hex(Id) FROM "
                    + AppState.getInstance().groupName.replace(' ', '_') + " WHERE " + column + " LIKE ?", "%" + value + "%");
            if (rows.a()) {
                // Only the first matching row's id is used.
                id = rows.d().d(0);
            }
            rows.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("finding " + value, e);
        }
        return id;
    }

    // --- dialogs and their lists ---

    /** Closes the dialog and lays out the item's container, then runs the callbacks. */
    static void access$9800(r[] items, Runnable[] callbacks, r item) {
        item.R();
        runAll(callbacks);
    }

    static void access$10400(r[] items, Runnable[] callbacks, r item) {
        access$9800(items, callbacks, item);
    }

    static void access$10800(r[] items, Runnable[] callbacks, r item) {
        access$9800(items, callbacks, item);
    }

    /** Empties the containers and lays out the item. */
    static void access$11300(r[] items, Runnable[] callbacks, r item) {
        for (r each : items) {
            if (each != null) {
                each.o_();
            }
        }
        access$9800(items, callbacks, item);
    }

    /** A dialog's entry chosen: the dialog closes, the entry's label is listed in item. */
    static void access$10000(t dialog, String label, String description, r[] items, Runnable[] callbacks, r item, com.codename1.y.b.a_2 event) {
        dialog.cr();
        item.r(new com.codename1.y.ah(label));
        access$9800(items, callbacks, item);
    }

    static void access$10500(t dialog, String label, String description, r[] items, Runnable[] callbacks, r item, com.codename1.y.b.a_2 event) {
        dialog.cr();
        item.r(new com.codename1.y.ah(description));
        access$9800(items, callbacks, item);
    }

    /** Closes the dialog and runs the callbacks. */
    static void access$10900(t dialog, String label, String description, r[] items, Runnable[] callbacks, r item, com.codename1.y.b.a_2 event) {
        dialog.cr();
        access$9800(items, callbacks, item);
    }

    /** Lists the label in the container and runs the tasks. */
    static void runResourceArray(r[] resources, Runnable[] tasks, r resource, String label) {
        resource.r(new com.codename1.y.ah(label));
        access$9800(resources, tasks, resource);
    }

    /** Once (flags[0]): the button gets the key as its text, the popup closes and the tasks run. */
    static void runResourceProvider(r resource, String key, f_2 button, Runnable[] tasks, r fallback, boolean[] flags, CapturePopup handler) {
        // flags is shared between calls, so only the first answer sets the text and runs the
        // tasks.
        if (!flags[0]) {
            flags[0] = true;
            button.b(key);
            if (handler != null) {
                handler.r();
            }
            // The resource is wrapped as the only item, and fallback is laid out.
            access$9800(new r[]{resource}, tasks, fallback);
        }
    }

    /** Lists a name and its label in item. */
    static void access$9900(String name, String label, r[] headers, Runnable[] actions, r body) {
        body.r(new com.codename1.y.ah(name + " " + label));
        access$9800(headers, actions, body);
    }

    static void access$9700(String name, String label, r[] items, Runnable[] callbacks, r item, com.codename1.y.b.a_2 event) {
        access$9900(name, label, items, callbacks, item);
    }

    static void access$10600(String name, String label, r[] items, Runnable[] callbacks, r item, com.codename1.y.b.a_2 event) {
        access$9900(label, name, items, callbacks, item);
    }

    /** A text read for a dialog: listed under its name and the dialog closed. */
    static void access$9000(String name, String label, t dialog, r[] items, Runnable[] callbacks, r item, String text) {
        dialog.cr();
        // A null text falls back to label.
        access$9900(name, text == null ? label : text, items, callbacks, item);
    }

    /** Lists each entry of a list read, under its name and label. */
    static void access$10100(String name, String label, r[] items, Runnable[] callbacks, r item, ArrayList list) {
        item.r(new com.codename1.y.ah(name + " " + label));
        if (list != null) {
            for (Object entry : list) {
                item.r(new com.codename1.y.ah(String.valueOf(entry)));
            }
        }
        access$9800(items, callbacks, item);
    }

    /** Adds a text to the list and lists it. */
    static void access$10200(ArrayList list, String title, String subtitle, r[] items, Runnable[] callbacks, r item, String text) {
        if (text != null) {
            list.add(text);
        }
        access$10300(list, title, subtitle, "", items, callbacks, item);
    }

    static void access$10300(ArrayList list, String title, String subtitle, String footer, r[] items, Runnable[] callbacks, r item) {
        item.o_();
        access$10100(title, subtitle + footer, items, callbacks, item, list);
    }

    /** Shows the form again. */
    static void access$11000(z context) {
        context.co();
    }

    static void access$11100(z context, String name, String title, r[] items, Runnable[] callbacks, r item, ArrayList list) {
        access$10100(name, title, items, callbacks, item, list);
        context.co();
    }

    /** Asks yes or no; yes writes the options to a file named title in the app's folder. */
    static void access$10700(com.codename1.m.k storage, String title, String message, String[] options, String yesLabel, String noLabel, r[] items, Runnable[] callbacks, r item) {
        if (!DialogUtil.showConfirmDialog(title, message, yesLabel, noLabel)) {
            return;
        }
        try (java.io.OutputStream out = storage.g(storage.c() + title)) {
            // The options are written one per line, in UTF-8.
            out.write(String.join("\n", options).getBytes("UTF-8"));
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("saving " + title, e);
        }
        // This is only reached after yes; a failed write is logged and still listed.
        access$9900(title, "", items, callbacks, item);
    }

    static void access$11200(com.codename1.m.k storage, String title, String message, String[] options, String yesLabel, String noLabel, r[] items, Runnable[] callbacks, r item) {
        access$10700(storage, title, message, options, yesLabel, noLabel, items, callbacks, item);
    }

    /** Lists a document's name among the list's and the session's. */
    static void access$9600(ArrayList list, ConnectionInfo session, String text, r[] items, Runnable[] callbacks, r item, com.codename1.y.b.a_2 event) {
        list.add(session);
        access$10100(session.name, text, items, callbacks, item, null);
    }

    /** Opens the document. */
    static void access$9500(NetworkService owner, ConnectionInfo session) {
        owner.hierarchy.openDocument(session.id, session.name, session.format);
    }

    /** Closes the dialog. */
    static void access$12200(t connection, com.codename1.y.b.a_2 event) {
        connection.cr();
    }

    static void runTask(t task) {
        task.cr();
    }

    /** Shows a form; shows one again. */
    static void access$14700(z target) {
        target.cp();
    }

    static void access$16600(z target) {
        target.co();
    }

    /** A search field's text: the node whose name holds it is located on the page. */
    static void access$14800(com.codename1.y.ba target, com.codename1.y.b.a_2 r) {
        String id = findId("Name", target.m());
        if (!id.isEmpty()) {
            runKeyTask2(id);
        }
    }

    /** The text area takes the font's height as its row height, then the search runs. */
    static void access$12700(com.codename1.y.ba session, com.codename1.y.x config, com.codename1.y.b.a_2 reply) {
        session.m(session.J());
        access$14800(session, reply);
    }

    /** Toggles a flag and shows or hides the container by it. */
    static void runBooleanFlags(boolean[] flags, r resource, com.codename1.y.b.a_2 result) {
        flags[0] = !flags[0];
        resource.v(flags[0]);
    }

    /** Marks a download complete and shows its progress on the bar. */
    static void runBooleanFlagsProvider(Boolean[] flags, StatusBar provider, com.codename1.m.r progress) {
        // The download counts as complete once the first value reaches the second.
        flags[0] = progress.f() >= progress.e();
        // The first value times 100 over the second, with the divisor at least 1. For 30 and 120
        // that gives 25; a second value of 0 divides by 1.
        provider.badgeCount = progress.f() * 100 / Math.max(1, progress.e());
    }

    /** Hands the event's source to the consumer. */
    static void runConsumer(com.codename1.z.m consumer, com.codename1.y.b.a_2 result) {
        consumer.a(result.j());
    }

    static void runSessionConsumer(z session, com.codename1.z.m consumer, ArrayList list) {
        consumer.a(list);
        session.co();
    }

    /** Popup answers: closes the popup; the key is run as a page script. */
    static void runHandlerKey(CapturePopup handler, String key, com.codename1.y.b.a_2 result) {
        handler.r();
        getInstance().browser.d(key);
    }

    static void runHandlerKeyConsumer(CapturePopup handler, String key, com.codename1.y.b.a_2 result) {
        runHandlerKey(handler, key, result);
    }

    /** Show me: the member found is located and the chooser closed. */
    static void runHandlerSettings(CapturePopup handler, SearchResult settings) {
        handler.r();
        runKeyTask2(settings.id);
    }

    /** The popup's capture button: the popup closes and the page is asked for its picture. */
    static void handleAction(CapturePopup source, com.codename1.y.b.a_2 evt) {
        source.r();
        getInstance().browser.d("params.funcs.translateAndCapture();");
    }

    /** Shows a slider's value beside its name. */
    static void runItemIndex(ay[] items, int index, String[] keys) {
        items[index].b(keys[index] + " " + items[index].h());
    }

    /** Stores the sliders' values as the chart's settings under the keys and closes the dialog. */
    static void runStringArrayTask(String[] keys, String key, String name, ay[] items, DialogUtil provider) {
        // Stops at the shorter array, so extra keys or sliders are skipped. Each value is stored
        // under key followed by its own key.
        for (int i = 0; i < keys.length && i < items.length; i++) {
            com.codename1.m.v.a(key + keys[i], String.valueOf(items[i].h()));
        }
        AppLog.getInstance().logMessage(name);
        provider.cr();
    }

    /** Logs a link between two members. */
    static void runNodeName(MemberInfo node, String key) {
        AppLog.getInstance().logMessage(key + ": " + node.sourceId + ">" + node.targetId);
    }

    /** Lists the link's source and runs the tasks. */
    static void runListNode(ArrayList list, MemberInfo node, String key, r[] resources, Runnable[] tasks, r resource, String label, com.codename1.y.b.a_2 result) {
        list.add(node);
        access$9900(key, label, resources, tasks, resource);
    }

    static void runListKeys(ArrayList list, String key, String[] keys, String name, r[] resources, Runnable[] tasks, com.codename1.y.b.a_2 result) {
        java.util.Collections.addAll(list, keys);
        access$9900(key, name, resources, tasks, resources[0]);
    }

    /** Runs the tasks for the member's fields given: its node shows them; the popup is closed. */
    static void runOwnerKeysTasks(NetworkService owner, String[] keys, String key, r[] resources, String name, String type, String value, CapturePopup handler, Runnable[] tasks, r resource) {
        runStringQuad(key, name, type, value, handler, keys);
        access$9800(resources, tasks, resource);
    }

    /** A gallery image's note. */
    static void runSettingsString(AvatarHolder settings, String value) {
        settings.note = value;
    }

    /** Saves the event, then runs the tasks. */
    static void runSettingsTasks(Event settings, Runnable[] tasks) {
        settings.save(false);
        runAll(tasks);
    }

    /** Writes the image as PNG to the share action's file. */
    static void runStoreResult(PngSaveAction store, ac result) {
        store.imagePath = com.codename1.m.k.a().c() + "chart.png";
        try (java.io.OutputStream out = com.codename1.m.k.a().g(store.imagePath)) {
            out.write(com.codename1.y.w.a(result, true).a());
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("capture", e);
        }
        store.a(store.imagePath, "image/png");
    }

    // --- a member added from the chart ---

    /**
     * Saves a member added below the node parentId (a spouse when spouse is set) from the fields:
     * name, title, email, phone, description and photo bytes; the page gets the new node.
     */
    static void access$12800(NetworkService owner, NavigationContainer name, com.codename1.y.ba description, NavigationContainer title,
            NavigationContainer email, NavigationContainer phone, z back, byte[][] photo, Boolean spouse, String id, String parentId,
            Boolean added, Boolean refresh, String[] names) {
        // A blank or whitespace-only name stores nothing; the form stays open.
        if (name.getTextValue().trim().isEmpty()) {
            AppLog.getInstance().showMessage("Error__", "NameRequired");
            return;
        }
        // The parent's NodeLevel is passed as is, or "0" when the parent has none (also when
        // parentId is "").
        String level = owner.hierarchy.getNodeField(parentId, "NodeLevel").trim();
        // No photo bytes means type "1" and a fixed picture value in place of encoded PNG data.
        String type = photo[0] == null ? "1" : "0";
        String picture = photo[0] == null ? "143,249,117" : Base64Codec.encode(photo[0]);
        if (spouse.booleanValue()) {
            owner.hierarchy.insertSpouse(id, parentId, level.isEmpty() ? "0" : level, name.getTextValue().trim(), title.getTextValue(),
                    email.getTextValue(), phone.getTextValue(), type, picture, description.m());
        } else {
            owner.hierarchy.insertNode(id, parentId, level.isEmpty() ? "0" : level, name.getTextValue().trim(), title.getTextValue(),
                    email.getTextValue(), phone.getTextValue(), type, picture, description.m());
        }
        // When refresh is set, the whole tree is handed over before this node's fields are shown.
        // The form named back is shown last.
        if (refresh.booleanValue()) {
            runUpdate(owner);
        }
        owner.updateNode(id, name.getTextValue().trim(), title.getTextValue(), email.getTextValue(), phone.getTextValue(), added, spouse);
        back.co();
    }

    static void access$14900(NetworkService owner, NavigationContainer name, String id, com.codename1.y.ba description, NavigationContainer title,
            NavigationContainer email, NavigationContainer phone, z back, byte[][] photo, Boolean spouse, boolean[] flags, String[] namesA,
            String[] namesB, String textA, String textB, String textC, String textD) {
        flags[0] = true;
        // textA is the parent id. The flag is set even when the blank-name check below stores
        // nothing.
        access$12800(owner, name, description, title, email, phone, back, photo, spouse, id, textA, Boolean.TRUE, Boolean.TRUE, namesA);
    }

    /** Runs a page script built from the texts (the popup closed first). */
    static void access$11400(NetworkService owner, CapturePopup popup, String url, String method, String header, String body, String extra,
            f_2 button, Boolean flag, com.codename1.y.b.a_2 reply) {
        if (popup != null) {
            popup.r();
        }
        owner.updateNode(url, method, header, body, extra, Boolean.valueOf(Boolean.TRUE.equals(flag)), Boolean.FALSE);
    }

    static void access$11500(NetworkService owner, String url, String method, CapturePopup popup, String h1, String h2, String h3, String h4,
            com.codename1.y.b.a_2 reply) {
        access$11400(owner, popup, url, method, h1, h2, h3, null, Boolean.FALSE, reply);
    }

    static void access$11600(NetworkService owner, CapturePopup popup, String url, String method, String name, String value, String body,
            String extra, com.codename1.y.b.a_2 reply) {
        access$11400(owner, popup, url, name, value, body, extra, null, Boolean.FALSE, reply);
    }

    static void access$11700(NetworkService owner, String url, CapturePopup popup, String method, String name, String value, String body,
            String extra, com.codename1.y.b.a_2 reply) {
        access$11600(owner, popup, url, method, name, value, body, extra, reply);
    }

    /** A spouse's node shows the texts. */
    static void access$11800(NetworkService owner, CapturePopup popup, String url, String method, String name, String value, String body,
            String extra, com.codename1.y.b.a_2 reply) {
        if (popup != null) {
            popup.r();
        }
        owner.updateNode(url, name, value, body, extra, Boolean.FALSE, Boolean.TRUE);
    }

    /** Closes the popup once (flags[0]) and runs the page's script method. */
    static void access$11900(NetworkService owner, CapturePopup popup, Boolean flag, String url, String method, boolean[] flags,
            com.codename1.y.b.a_2 reply) {
        if (!flags[0]) {
            // Only the first answer closes the popup and runs the script.
            flags[0] = true;
            if (popup != null) {
                popup.r();
            }
            owner.browser.d(method);
        }
    }

    /** A node's texts after an edit (TextUpdateHandler: member, AltTextUpdateHandler: spouse); the dialog closes. */
    static void access$12000(NetworkService owner, t dialog, String name, String title, String email, Boolean added, com.codename1.y.b.a_2 event) {
        dialog.cr();
        owner.updateNode(owner.selectedNode, name, title, email, "", added, Boolean.FALSE);
    }

    static void access$12100(NetworkService owner, t dialog, String name, String title, String email, Boolean added, com.codename1.y.b.a_2 event) {
        dialog.cr();
        owner.updateNode(owner.selectedNode, name, title, email, "", added, Boolean.TRUE);
    }

    /** A list of names read: each becomes an entry of results; the actions run. */
    static void access$12400(String[] names, String url, r[] results, Runnable[] actions, com.codename1.y.b.a_2 reply) {
        for (String name : names) {
            results[0].r(new com.codename1.y.ah(name));
        }
        runAll(actions);
    }

    /** Lists an event's title, place and times in the first container, closes the dialog and runs the callbacks. */
    static void access$12500(String[] names, RequestData request, String url, t connection, r[] items, Runnable[] callbacks) {
        items[0].r(new com.codename1.y.ah(request.title + " " + request.location + " " + request.startTime + "-" + request.endTime));
        connection.cr();
        runAll(callbacks);
    }

    /** The style editor's twelve buttons: each one's text is kept as the setting it names; the popup closes. */
    static void access$12600(f_2 i1, f_2 i2, f_2 i3, f_2 i4, f_2 i5, f_2 i6, f_2 i7, f_2 i8, f_2 i9, f_2 i10, f_2 i11, f_2 i12,
            CapturePopup popup, com.codename1.y.b.a_2 reply) {
        // The settings are hierStyle0 to hierStyle11, in parameter order.
        f_2[] buttons = {i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12};
        for (int i = 0; i < buttons.length; i++) {
            com.codename1.m.v.a("hierStyle" + i, buttons[i].m());
        }
        if (popup != null) {
            popup.r();
        }
    }

    // --- requests: a page script built from the parts ---

    /** Runs a page call (url) with its argument (method) and the actions, once. */
    static void access$7300(NetworkService owner, String url, f_2 button, r response, Runnable[] successActions, String method,
            Runnable[] failureActions, CapturePopup popup, r result, boolean[] flags) {
        // The first call runs the page call and the success actions; every later call runs only
        // the failure actions.
        if (flags[0]) {
            runAll(failureActions);
            return;
        }
        flags[0] = true;
        owner.browser.d(url + "('" + js(method) + "');");
        runAll(successActions);
        response.R();
    }

    static void access$8500(NetworkService owner, String url, r[] headers, Runnable[] actions, String method, Runnable[] failureActions, r body,
            f_2 button, r result) {
        owner.browser.d(url + "('" + js(method) + "');");
        access$9800(headers, actions, body);
    }

    static void access$9300(NetworkService owner, String url, r[] headers, Runnable[] actions, String method, Runnable[] failureActions, r body,
            f_2 button, r result) {
        access$8500(owner, url, headers, actions, method, failureActions, result, button, body);
    }

    static void access$8900(NetworkService owner, String url, String method, r[] headers, Runnable[] actions, r body) {
        owner.browser.d(url + "('" + js(method) + "');");
        access$9800(headers, actions, body);
    }

    // --- images as byte blocks ---

    /** An image read: its PNG bytes in data[0], shown on the button and kept in the list. */
    static void access$13900(byte[][] data, ac image, f_2 button, Object owner, ConnectionHolder holder, ArrayList list, ac value) {
        data[0] = com.codename1.y.w.a(value, true).a();
        button.a(value);
        list.add(value);
    }

    static void access$13500(byte[][] data, ac image, f_2 button, Object owner, ConnectionHolder holder, ArrayList list, ac value) {
        access$13900(data, image, button, owner, holder, list, value);
    }

    static void access$13700(byte[][] data, ac image, f_2 button, Object owner, ConnectionHolder holder, ArrayList list, ac value) {
        access$13900(data, image, holder, owner, holder, list, value);
    }

    /** The image already held is used. */
    static void access$13400(byte[][] data, ac image, f_2 button, Object owner, ConnectionHolder holder, ArrayList list, ExtendedForm form) {
        access$13900(data, image, button, owner, holder, list, image);
        form.p().R();
    }

    static void access$13600(byte[][] data, ac image, f_2 button, Object owner, ConnectionHolder holder, ArrayList list, com.codename1.y.b.a_2 r) {
        access$13900(data, image, button, owner, holder, list, image);
    }

    /** A list of images read: the first is used and the form shown. */
    static void access$13800(ExtendedForm form, byte[][] data, ac image, f_2 button, Object owner, ConnectionHolder holder, ArrayList list, ArrayList value) {
        // A null or empty list falls back to the image already held.
        access$13900(data, image, button, owner, holder, list, value == null || value.isEmpty() ? image : (ac) value.get(0));
        form.cp();
    }

    /** The same, once: flags[0] is set when the image is used. */
    static void access$15300(byte[][] data, ac image, f_2 button, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ExtendedForm form) {
        if (!flags[0]) {
            flags[0] = true;
            access$13400(data, image, button, owner, holder, list, form);
        }
    }

    static void access$15400(byte[][] data, ac image, f_2 button, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ac value) {
        flags[0] = true;
        access$13900(data, image, button, owner, holder, list, value);
    }

    static void access$15500(byte[][] data, ac image, f_2 button, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, com.codename1.y.b.a_2 r) {
        access$15400(data, image, button, owner, flags, holder, list, image);
    }

    static void access$15600(byte[][] data, ac image, f_2 button, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ac value) {
        access$15400(data, image, holder, owner, flags, holder, list, value);
    }

    static void access$15700(ExtendedForm form, byte[][] data, ac image, f_2 button, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ArrayList value) {
        flags[0] = true;
        access$13800(form, data, image, button, owner, holder, list, value);
    }

    static void access$15800(byte[][] data, ac image, f_2 button, Object owner, boolean[] flags, ConnectionHolder holder, ArrayList list, ac value) {
        access$15400(data, image, button, owner, flags, holder, list, value);
    }

    /** The images shown on the three buttons; the first one's PNG bytes in data[0]. */
    static void access$14200(byte[][] data, f_2 button, ac[] images, ConnectionHolder first, ConnectionHolder second, ConnectionHolder third) {
        first.a(images[0]);
        // Indexes are clamped so that short arrays still fill all three holders. One image shows
        // images[0] on all three; two images show images[1] on both the second and third. An empty
        // array throws.
        second.a(images[Math.min(1, images.length - 1)]);
        third.a(images[images.length - 1]);
        data[0] = com.codename1.y.w.a(images[0], true).a();
    }

    static void access$16100(byte[][] data, boolean[] flags, ac[] images, ac image, Object owner, f_2 button, ConnectionHolder first,
            ConnectionHolder second, ConnectionHolder third) {
        flags[0] = true;
        access$14200(data, button, images, first, second, third);
    }

    /** Captured chart bytes in data[0]: the popup closes, the picture is written and shared. */
    static void access$14000(byte[][] data, com.codename1.y.b.a_2 reply) {
        closePopup(getInstance());
        // The bytes are encoded here because saveCapture takes base64 and decodes it again.
        saveCapture(Base64Codec.encode(data[0]));
    }

    static void access$15900(byte[][] data, com.codename1.y.b.a_2 r) {
        access$14000(data, r);
    }

    /** The buttons are emptied and the list forgotten, then the action runs. */
    static void access$14400(byte[][] data, Runnable action, ArrayList items, ConnectionHolder first, ConnectionHolder second,
            ConnectionHolder third, f_2 button, com.codename1.y.b.a_2 reply) {
        data[0] = null;
        // The list is emptied in place, so holders of the same list see it empty.
        items.clear();
        run(action);
    }

    static void access$16300(byte[][] data, Runnable action, ArrayList items, ConnectionHolder first, ConnectionHolder second,
            ConnectionHolder third, f_2 button, com.codename1.y.b.a_2 reply) {
        access$14400(data, action, items, first, second, third, button, reply);
    }

    /** Keeps the image bytes as the setting keys[0] (base64) with its style, then runs the action. */
    static void access$14500(byte[][] data, Runnable onDone, String[] keys, com.codename1.y.g.g_2 style, f_2 button,
            com.codename1.y.b.a_2 r) {
        // With no bytes, the stored setting is left as it was.
        if (data[0] != null) {
            com.codename1.m.v.a(keys[0], Base64Codec.encode(data[0]));
        }
        run(onDone);
    }

    /** Forgets the setting keys[0] and its bytes, then runs the action. */
    static void access$16400(byte[][] data, Runnable onDone, String[] keys, com.codename1.y.g.g_2 style, f_2 button,
            com.codename1.y.b.a_2 r) {
        data[0] = null;
        // The setting is stored as "" rather than removed, the same value rebuild treats as unset
        // for the colours.
        com.codename1.m.v.a(keys[0], "");
        run(onDone);
    }

    // --- the spinner while the chart loads ---

    /** Shows the spinner. */
    static void access$13300(com.codename1.h.g_2 progress) {
        getInstance().progressDialog = progress.t_();
    }

    /** Closes the spinner. */
    static void access$15100(com.codename1.h.g_2 progress) {
        NetworkService owner = getInstance();
        // Closing twice is harmless, because the dialog is dropped after the first close.
        if (owner.progressDialog != null) {
            owner.progressDialog.cr();
            owner.progressDialog = null;
        }
    }

    /** Shows the spinner, runs the work, marks it done (flags[0]) and closes the spinner. */
    static void access$13200(NetworkService owner, boolean[] flags, com.codename1.h.g_2 progress, Runnable callback) {
        // The work runs synchronously between showing and closing the spinner. flags[0] is set
        // only after it returns.
        access$13300(progress);
        run(callback);
        access$15000(owner, flags, progress);
    }

    static void access$15000(NetworkService owner, boolean[] flags, com.codename1.h.g_2 progress) {
        flags[0] = true;
        access$15100(progress);
    }

    /** An image answered for the chart: the popup closes, the image is shown in resource with name on output; input may ask again. */
    static void runServiceRequest(NetworkService owner, AvatarHolder settings, com.jalvenix.network.ui.panel.ProviderListener listener,
            com.jalvenix.network.callbacks.DateField input, com.jalvenix.network.callbacks.DateField output, r resource,
            com.jalvenix.network.ui.panel.PanelCallback handler,
            CapturePopup callback, String key, String name, com.codename1.y.b.a_2 result) {
        // Only the popup currently held is closed; any other caller's popup stays open.
        if (callback == owner.capturePopup) {
            closePopup(owner);
        }
        output.b(name);
        input.b_(true);
        runListenerResult(listener, settings.image);
        resource.o_();
        resource.r(new com.codename1.h.f_2(settings.image));
        resource.R();
    }

    /** A request for the chart's image: the popup closes, output turns off and input on until the image comes. */
    static void runResourceRequest(NetworkService owner, com.jalvenix.network.callbacks.DateField input,
            com.jalvenix.network.callbacks.DateField output, r resource,
            com.jalvenix.network.ui.panel.ProviderListener listener, com.jalvenix.network.ui.panel.PanelCallback handler,
            CapturePopup callback, com.codename1.y.b.a_2 result) {
        if (callback == owner.capturePopup) {
            closePopup(owner);
        }
        output.b_(false);
        input.b_(true);
        resource.R();
    }

    /** An image handed to the chart's panel: shown in place of the form's content. */
    static void runListenerResult(com.jalvenix.network.ui.panel.ProviderListener listener, ac image) {
        ExtendedForm form = getInstance().form;
        // Nothing changes when there is no form yet or no image.
        if (form != null && image != null) {
            form.b("South", new com.codename1.h.f_2(image));
            form.R();
        }
    }
}
