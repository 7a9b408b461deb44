package com.jalvenix.network;

import b.a.a.a.a_2;
import b.a.a.a.c_2;
import com.codename1.y.ah;
import com.codename1.y.bc;
import com.codename1.y.d_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.OptionsForm;
import com.jalvenix.network.model.MemberInfo;
import com.jalvenix.network.tree.GroupTreeStore;

import com.codename1.m.k;
import com.codename1.y.ac;
import com.codename1.y.ay;
import com.codename1.y.ba;
import com.codename1.y.t;
import com.codename1.y.x;
import com.codename1.y.g.g_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.SessionState;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.Event;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The relationship chart of the current group: its members and the links between them (parent,
 * spouse, extra links less hidden ones) drawn by a web page in a browser component. A node chosen
 * on the page shows that member's details.
 */
public class ContactForm {
    private static ContactForm instance;

    /** The page, the chart's form (form and chartForm are the one screen) and an open capture popup. */
    public d_2 browser;
    public ExtendedForm form;
    public ExtendedForm chartForm;
    public CapturePopup capturePopup;
    /** The group's members; the member chosen on the page and its photo. */
    public final GroupTreeStore nodes = new GroupTreeStore();
    public String selectedId;
    public String selectedPhoto = "";
    /** The page's repulsion between nodes (sent as nodeCharge * -40). */
    public int nodeCharge = 3;
    /** The page still needs its setup; the chosen member's details are to be shown. */
    public boolean pendingInit;
    public boolean pendingDetailsRefresh;
    /** The theme the page was set up in; whether details may be edited; the chart is turned. */
    public boolean darkThemeApplied;
    public boolean editable;
    public boolean rotated;
    public DialogUtil rotatingDialog;
    public int toolbarHeight;
    private z previous;

    /**
     * Synchronized, so two first calls on different threads still share one instance.
     */
    public static synchronized ContactForm getInstance() {
        if (instance == null) {
            instance = new ContactForm();
        }
        return instance;
    }

    /**
     * Opens the chart; its back command returns to from.
     */
    public void show(z from) {
        // Set before rebuild, so that the Back command built there returns to from.
        previous = from;
        rebuild();
    }

    /**
     * Builds the chart's form and loads its page; once loaded, ContactFormListener hands it the
     * members and links.
     */
    public void rebuild() {
        // Marked before the page starts loading. The load listener is registered before the load
        // call.
        pendingInit = true;
        form = new ExtendedForm(com.jalvenix.network.callbacks.Strings.getInstance().translate("Relationships"), new com.codename1.y.e.a_2());
        // This is the same instance as form, and both are replaced on each rebuild.
        chartForm = form;
        form.dq().a(com.jalvenix.network.callbacks.Strings.getInstance().get("Search__"), null, evt -> new OptionsForm("RelaOptionsSearch").p());
        form.dq().a(com.jalvenix.network.callbacks.Strings.getInstance().get("Options"), null, evt -> new OptionsForm("RelaOptions").p());
        form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                previous.co();
            }
        });
        browser = new d_2();
        browser.a("onLoad", new ContactFormListener(this));
        browser.c("jar:///relationship.html");
        // The stored relationship background, or white when none is set, given as a # colour. For
        // example: "background='#FFF3C4'".
        browser.d("background='#" + com.codename1.m.v.b("relaBG", "FFFFFF") + "'");
        form.cp();
    }

    /**
     * Starts the chart again from the stored members, after the current event.
     */
    public void reset() {
        com.codename1.y.u.c().a(OwnerReloadTask.create(this));
    }

    static void access$4400(ContactForm owner) {
        owner.rebuild();
    }

    /** The component that shows the page. */
    public d_2 getBrowserView() {
        return browser;
    }

    /**
     * The members and their links for the page's updateFromApp, as the text of a single-quoted JS
     * string: nodes (id, name, title, spouse flag, photo: a Type 0 member's image) and links (source, target) from each member to
     * its parent, each spouse to its partner, and the extra links, less the hidden links.
     */
    public String getTreeData() {
        c_2 data = new c_2();
        a_2 list = new a_2();
        a_2 links = new a_2();
        try {
            com.codename1.j.a_2 rows = com.jalvenix.network.data.AppSettings.getInstance().getMembersCursor();
            while (rows.a()) {
                com.codename1.j.c_2 row = rows.d();
                // Row columns used are 1 for id, 0 for name, 5 for title and 2 for parent id. When
                // column 4 is "0" the photo comes from column 8; any other value gives no photo.
                list.a(new c_2().a("id", row.d(1)).a("name", row.d(0)).a("title", row.d(5)).a("spouse", false)
                        .a("photo", "0".equals(row.d(4)) ? row.d(8) : ""));
                if (row.d(2) != null && !row.d(2).isEmpty()) {
                    links.a(new c_2().a("source", row.d(1)).a("target", row.d(2)));
                }
                // A row with a spouse in column 11 adds a second node from columns 15, 16, 14 and
                // 19, linked from the spouse to the member.
                if (row.d(11) != null && !row.d(11).isEmpty()) {
                    list.a(new c_2().a("id", row.d(11)).a("name", row.d(15)).a("title", row.d(16)).a("spouse", true)
                            .a("photo", "0".equals(row.d(14)) ? row.d(19) : ""));
                    links.a(new c_2().a("source", row.d(11)).a("target", row.d(1)));
                }
            }
            rows.c();
        } catch (IOException e) {
            AppLog.getInstance().logError("getTreeData", e);
        }
        // The empty id asks for the links of all members.
        for (MemberInfo link : nodes.getExtraLinks("")) {
            links.a(new c_2().a("source", link.sourceId).a("target", link.targetId));
        }
        a_2 hidden = new a_2();
        for (MemberInfo link : nodes.getHiddenLinks("")) {
            hidden.a(new c_2().a("source", link.sourceId).a("target", link.targetId));
        }
        data.a("nodes", list).a("links", links).a("hidden", hidden);
        // Backslashes are doubled before quotes are escaped, so the output fits inside the
        // single-quoted JS string of updateFromApp. In the other order, the backslash just added
        // before a quote would be doubled. For example, O'Neil becomes O\'Neil.
        return data.toString().replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * What the page sends through its bridge: "select|id|photo" for a chosen member, whose details
     * the shown chart then opens; "capture|png as base64" once the chart is captured.
     */
    public void handleBridgeHtml(String html) {
        // The limit of -1 keeps trailing empty parts, so "select|42|" splits into three parts with
        // an empty photo. The default split would drop that part and parts[2] would throw. A
        // "select" message needs both separators.
        String[] parts = html.split("\\|", -1);
        if (parts[0].equals("select")) {
            selectedId = parts[1];
            selectedPhoto = parts[2];
            pendingDetailsRefresh = true;
            form.cp();
        } else if (parts[0].equals("capture")) {
            HideTask.create().run();
            NetworkService.saveCapture(parts[1]);
        }
    }

    /**
     * Shows a member's details: its fields, photo and parent; an editable member (a spouse when
     * spouse is set) gets text fields and a save that writes through GroupTreeStore. Back returns to
     * the form shown before.
     */
    public void showContactDetails(String id, String name, String title, String email, String phone, String photo,
            String type, String customField1, String details, Boolean spouse, Boolean canEdit, String parentId,
            String parentName, String parentType, String parentCustomField1, String parentDetails) {
        // The form showing when the details open. Save and Back both return to it.
        z back = com.codename1.y.u.c().B();
        ExtendedForm detailsForm = new ExtendedForm(name, com.codename1.y.e.b_2.a());
        if (photo != null && !photo.isEmpty()) {
            // A one-slot array, so the photo listeners can replace the bytes in place.
            byte[][] data = {Base64Codec.decode(photo)};
            f_2 photoButton = new f_2();
            ConnectionHolder save = ConnectionHolder.create('\ue161', com.jalvenix.network.callbacks.Strings.getInstance().get("Save__"), 3.5F, false);
            ConnectionHolder share = ConnectionHolder.create('\ue80d', com.jalvenix.network.callbacks.Strings.getInstance().get("Share__"), 3.5F, false);
            BufferLoadRunnable.create(data, photoButton, new ac[1], save, share, save).run();
            ArrayList<String> files = new ArrayList<>();
            save.g(BufferedListener.create(data, null, files, save, share, save, photoButton));
            share.g(BufferedCallbackListener.create(data, null, files, save, share, save, photoButton));
            detailsForm.r(photoButton);
            detailsForm.r(save);
            detailsForm.r(share);
        }
        String[] labels = {"Name__", "Title__", "Email__", "Phone__"};
        String[] values = {name, title, email, phone};
        // Entries stay null when the member is not editable. Save is their only reader, and it is
        // then not added.
        bc[] fields = new bc[4];
        for (int i = 0; i < 4; i++) {
            detailsForm.r(new com.jalvenix.network.callbacks.TranslatedLabel(labels[i]));
            // canEdit and spouse are unboxed, so both must be non-null.
            if (canEdit.booleanValue()) {
                fields[i] = new bc(values[i], com.jalvenix.network.callbacks.Strings.getInstance().get(labels[i]), 20, 0);
                detailsForm.r(fields[i]);
            } else {
                detailsForm.r(new ah(values[i]));
            }
        }
        detailsForm.r(new ah(details));
        f_2 links = new com.jalvenix.network.callbacks.DateField("Links__");
        links.g(evt -> showLinks(id));
        detailsForm.r(links);
        if (parentName != null && !parentName.isEmpty()) {
            detailsForm.r(new com.jalvenix.network.callbacks.TranslatedLabel("Parent__"));
            detailsForm.r(new ah(parentName));
        }
        if (canEdit.booleanValue()) {
            f_2 save = new com.jalvenix.network.callbacks.DateField("Save__");
            // The fields are read when Save is tapped, so edits made after the form opened are
            // written.
            save.g(evt -> {
                if (spouse.booleanValue()) {
                    nodes.updateSpouse(id, fields[0].m(), fields[1].m(), fields[2].m(), fields[3].m(), type, customField1, details);
                } else {
                    nodes.updateNode(id, fields[0].m(), fields[1].m(), fields[2].m(), fields[3].m(), type, customField1, details);
                }
                back.co();
            });
            detailsForm.r(save);
        }
        detailsForm.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                back.co();
            }
        });
        detailsForm.cp();
    }

    private static void run(Runnable task) {
        if (task != null) {
            task.run();
        }
    }

    /** Runs each task that is set, in order. */
    static void runAll(Runnable[] tasks) {
        for (Runnable task : tasks) {
            run(task);
        }
    }

    static void runWrapped(Runnable task) {
        com.codename1.y.u.c().a(task);
    }

    static void runRunnable(Runnable task, com.codename1.y.b.a_2 result) {
        run(task);
    }

    static void access$14300(Runnable callback, com.codename1.y.b.a_2 event) {
        run(callback);
    }

    static void access$14600(Runnable callback, com.codename1.y.b.a_2 event) {
        run(callback);
    }

    static void access$15700(Runnable callback, com.codename1.y.b.a_2 event) {
        run(callback);
    }

    static void access$15900(Runnable callback, com.codename1.y.b.a_2 event) {
        run(callback);
    }

    static void access$16200(Runnable callback, com.codename1.y.b.a_2 event) {
        run(callback);
    }

    /** A chooser's answer: callbacks[i] runs for the choice at position i (the event's x). */
    static void access$7900(Runnable[] callbacks, com.codename1.y.b.a_2 callback) {
        // The position is clamped to 0..length-1. With three callbacks, 5 runs the last and -1
        // runs the first. callbacks must not be empty.
        run(callbacks[Math.min(Math.max(callback.o(), 0), callbacks.length - 1)]);
    }

    static void access$9100(Runnable[] callbacks, com.codename1.y.b.a_2 callback) {
        run(callbacks[0]);
    }

    static void access$9900(Runnable[] callbacks, com.codename1.y.b.a_2 callback) {
        // Runs the last callback, so callbacks must not be empty.
        run(callbacks[callbacks.length - 1]);
    }

    static void loadResults(Runnable[] callbacks, com.codename1.y.b.a_2 result) {
        runAll(callbacks);
    }

    static void updateList(Runnable[] callbacks, com.codename1.y.b.a_2 result) {
        runAll(callbacks);
        getInstance().form.p().R();
    }

    static void runBatch(Runnable[] callbacks, com.codename1.y.b.a_2 result) {
        for (Runnable task : callbacks) {
            runWrapped(task);
        }
    }

    /** Runs the callbacks once the answer's text is key. */
    static void dispatchResults(String key, Runnable[] callbacks, com.codename1.y.b.a_2 result) {
        // A source that is an ah is compared by its text, and any other source by String.valueOf,
        // so a null source compares as "null".
        if (key.equals(String.valueOf(result.j() instanceof ah ? ((ah) result.j()).m() : result.j()))) {
            runAll(callbacks);
        }
    }

    /** Logs the step and runs its tasks. */
    static void runSequence(String text, Runnable[] tasks) {
        AppLog.getInstance().logMessage(text);
        runAll(tasks);
    }

    static void handleSequence(String text, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        runSequence(text, tasks);
    }

    /** Forgets the chosen member. */
    static void clearAll() {
        getInstance().selectedId = null;
        // The photo goes back to the empty string it starts with, not to null.
        getInstance().selectedPhoto = "";
    }

    /** Closes an open capture popup and the rotating notice. */
    static void hideAll() {
        ContactForm chart = getInstance();
        if (chart.capturePopup != null) {
            // Cleared after closing so a later call does not close it again. rotatingDialog is
            // closed but kept.
            chart.capturePopup.r();
            chart.capturePopup = null;
        }
        stopAll();
    }

    static void stopAll() {
        if (getInstance().rotatingDialog != null) {
            getInstance().rotatingDialog.r();
        }
    }

    static void repaintAll() {
        getInstance().form.p().R();
    }

    static void resetAll() {
        getInstance().reset();
    }

    static void access$4300() {
        getInstance().reset();
    }

    /** Hands the page the members and links again. */
    static void access$4100(ContactForm contactForm) {
        // getTreeData's escaping is what lets its text sit inside these single quotes.
        contactForm.browser.d("updateFromApp('" + contactForm.getTreeData() + "')");
    }

    static void access$4500() {
        getInstance().pendingDetailsRefresh = true;
        getInstance().form.cp();
    }

    static void dispatchRefresh(ContactForm dispatcher) {
        dispatcher.browser.d("drawRelations()");
    }

    static void refreshTask(ContactForm dispatcher) {
        // The data is handed to the page before the page is told to draw.
        access$4100(dispatcher);
        dispatchRefresh(dispatcher);
    }

    static void reload(ContactForm owner) {
        owner.rebuild();
    }

    static void reloadItems(ContactForm dispatcher, com.codename1.y.b.a_2 result) {
        refreshTask(dispatcher);
    }

    /** A bridge answer delivered as an event: its text is the message. */
    static void handleResult(ContactForm owner, com.codename1.y.b.a_2 event) {
        owner.handleBridgeHtml(String.valueOf(event.j()));
    }

    /** Runs a script of the page. */
    static void loadString(ContactForm owner, String text) {
        owner.browser.d(text);
    }

    /** Shows text on the capture popup and closes it when tapped. */
    static void showError(CapturePopup form, String text, com.codename1.y.b.a_2 event) {
        AppLog.getInstance().logWarning(text);
        form.r();
    }

    static void handleSubmit(CapturePopup form, com.codename1.y.b.a_2 event) {
        form.r();
        getInstance().browser.d("giveCanvas()");
    }

    /** Show me: the member found is located on the page and the chooser closed. */
    static void applyState(CapturePopup form, com.jalvenix.network.model.SearchResult state) {
        form.r();
        getInstance().browser.d("findNodesSegment('" + state.id + "')");
    }

    /** A search field's text: the matching nodes are located on the page. */
    static void access$14800(com.codename1.y.ba element, com.codename1.y.b.a_2 event) {
        // The search text is escaped the same way as getTreeData's output, so a quote in it does
        // not end the JS string.
        getInstance().browser.d("findNodesSegment('" + element.m().replace("\\", "\\\\").replace("'", "\\'") + "')");
    }

    static void handleSelection(boolean[] flags, r form, com.codename1.y.b.a_2 event) {
        flags[0] = !flags[0];
        form.v(flags[0]);
    }

    /** Goes back to a form; shows a form. */
    static void access$14700(z resource) {
        resource.co();
    }

    static void access$16300(z resource) {
        resource.cp();
    }

    /** Closes a dialog. */
    static void access$9600(com.codename1.y.t request) {
        request.r();
    }

    static void access$12700(com.codename1.y.t request, com.codename1.y.b.a_2 callback) {
        request.r();
    }

    /** Captured chart bytes in data[0]: written and shared. */
    static void access$15600(byte[][] data, com.codename1.y.b.a_2 event) {
        NetworkService.saveCapture(Base64Codec.encode(data[0]));
    }

    static void writeBytes(byte[][] chunks, com.codename1.y.b.a_2 result) {
        java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
        for (byte[] chunk : chunks) {
            all.write(chunk, 0, chunk.length);
        }
        // All chunks are joined into chunks[0], while the later slots keep their old arrays. For
        // example, {[1,2],[3]} becomes {[1,2,3],[3]}.
        chunks[0] = all.toByteArray();
    }

    /* ---- Option lists: rows (actions) in a panel (resource), a tap on row i runs callbacks[i]. ---- */

    /** Puts the texts that are set and the rows in the panel; each row's tap runs its task. */
    static void fillOptions(r resource, r[] actions, Runnable[] callbacks, String... texts) {
        for (String text : texts) {
            // Null or empty texts add no label. The texts come first, then the rows.
            if (text != null && !text.isEmpty()) {
                resource.r(new ah(text));
            }
        }
        // actions and callbacks are paired by position, so callbacks must be at least as long as
        // actions.
        for (int i = 0; i < actions.length; i++) {
            resource.r(actions[i]);
            actions[i].a(RunnableResultListener.create(callbacks[i]));
        }
        resource.R();
    }

    /**
     * A titled option list in a dialog: one row per label; a tap on a row closes the dialog and runs
     * that row's task.
     */
    public static void showOptions(String title, String subtitle, String[] labels, Runnable[] tasks) {
        t dialog = new t(title);
        r list = new r(com.codename1.y.e.b_2.a());
        r[] rows = new r[labels.length];
        Runnable[] callbacks = new Runnable[labels.length];
        for (int i = 0; i < labels.length; i++) {
            rows[i] = new r();
            rows[i].r(new ah(labels[i]));
            // These run in order: the dialog is closed, ZoneTask runs on the chart's form, then
            // the chosen task runs. labels and tasks must be the same length.
            callbacks[i] = MenuTask.create(null, new Runnable[] {RequestTask.create(dialog),
                    ZoneTask.create(getInstance().form), tasks[i]});
        }
        ActionsTagTask.create(rows, callbacks, list, subtitle).run();
        dialog.r(list);
        f_2 close = new com.jalvenix.network.callbacks.DateField("Close__");
        close.g(OwnerRequestCallback.create(getInstance(), dialog, "drawRelations", ""));
        dialog.r(close);
        dialog.cp();
    }

    /**
     * The links of a member: to its parent, the extra links and the hidden ones; choosing one goes
     * back to the chart and locates the member at its other end.
     */
    public void showLinks(String memberId) {
        java.util.List<MemberInfo> links = new java.util.ArrayList<>();
        MemberInfo parent = new MemberInfo();
        parent.sourceId = memberId;
        parent.targetId = nodes.getNodeField(memberId, "hex(ParentId)");
        // The parent link is listed first, and only when the member has a parent. Extra and hidden
        // links follow, so position i of labels and of tasks refers to the same link.
        if (parent.targetId != null && !parent.targetId.isEmpty()) {
            links.add(parent);
        }
        links.addAll(nodes.getExtraLinks(memberId));
        links.addAll(nodes.getHiddenLinks(memberId));
        String[] labels = new String[links.size()];
        Runnable[] tasks = new Runnable[links.size()];
        for (int i = 0; i < labels.length; i++) {
            MemberInfo link = links.get(i);
            // Compared ignoring case. When memberId is the source, the target is the other end;
            // otherwise the source is.
            String other = memberId.equalsIgnoreCase(link.sourceId) ? link.targetId : link.sourceId;
            labels[i] = nodes.getNodeField(other, "Name");
            tasks[i] = MessageReloadTask.create(link, memberId);
        }
        showOptions(com.jalvenix.network.callbacks.Strings.getInstance().translate("Links__"), memberId, labels, tasks);
    }

    /** A link chosen: the member at its other end from key is located on the page. */
    static void access$9200(MemberInfo message, String key) {
        String other = key.equalsIgnoreCase(message.sourceId) ? message.targetId : message.sourceId;
        getInstance().browser.d("findNodesSegment('" + other + "')");
    }

    static void access$9300(ArrayList items, MemberInfo message, String key, r[] actions, Runnable[] callbacks,
            r resource, String tag, com.codename1.y.b.a_2 callback) {
        items.add(message);
        access$9200(message, key);
    }

    static void access$10300(r[] actions, Runnable[] callbacks, r resource) {
        fillOptions(resource, actions, callbacks);
    }

    static void access$9700(r[] actions, Runnable[] callbacks, r resource, String tag) {
        fillOptions(resource, actions, callbacks, tag);
    }

    /** Shows the list again as it stands; reloading also runs each option's task once. */
    static void access$10900(r[] actions, Runnable[] callbacks, r resource) {
        resource.R();
    }

    static void access$11300(r[] actions, Runnable[] callbacks, r resource) {
        runAll(callbacks);
        resource.R();
    }

    /** The first option whose row is on a form runs. */
    static void access$11800(r[] actions, Runnable[] callbacks, r resource) {
        for (int i = 0; i < actions.length; i++) {
            if (actions[i].aV() != null) {
                run(callbacks[i]);
                return;
            }
        }
    }

    /** A row of a dialog's list was tapped: the dialog closes (flag) and that row's task runs. */
    static void access$10500(t request, Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource, com.codename1.y.b.a_2 callback) {
        // The dialog closes before any task runs.
        if (flag.booleanValue()) {
            request.r();
        }
        for (int i = 0; i < actions.length; i++) {
            // Rows are matched by identity with the event's source, and every matching row's task
            // runs.
            if (actions[i] == callback.j()) {
                run(callbacks[i]);
            }
        }
    }

    static void access$11000(t request, Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource, com.codename1.y.b.a_2 callback) {
        access$10500(request, flag, title, subtitle, caption, footer, actions, callbacks, resource, callback);
    }

    static void access$11400(t request, Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource, com.codename1.y.b.a_2 callback) {
        request.r();
        showList(flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    /** Shows the titled list in its own dialog. */
    static void showList(Boolean flag, String title, String subtitle, String caption, String footer, r[] actions,
            Runnable[] callbacks, r resource) {
        t dialog = new t(title);
        fillOptions(resource, actions, callbacks, subtitle, caption, footer);
        dialog.r(resource);
        dialog.M(flag.booleanValue());
        dialog.cp();
    }

    static void access$11100(Boolean flag, String title, String subtitle, String caption, String footer, r[] actions,
            Runnable[] callbacks, r resource, com.codename1.y.b.a_2 callback) {
        showList(flag, title, subtitle, caption, footer, actions, callbacks, resource);
    }

    static void access$10200(Boolean flag, String title, String subtitle, String caption, String footer, r[] actions,
            Runnable[] callbacks, r resource, com.codename1.y.b.a_2 callback) {
        fillOptions(resource, actions, callbacks, title, subtitle, caption, footer);
    }

    /** Items delivered for the list: each becomes a text above the rows. */
    static void access$10600(Boolean flag, String title, String subtitle, String caption, String footer, r[] actions,
            Runnable[] callbacks, r resource, ArrayList value) {
        for (Object item : value) {
            resource.r(new ah(String.valueOf(item)));
        }
        fillOptions(resource, actions, callbacks, title, subtitle, caption, footer);
    }

    static void access$11600(z zone, Boolean flag, String title, String subtitle, String caption, String footer,
            r[] actions, Runnable[] callbacks, r resource, ArrayList value) {
        access$10600(flag, title, subtitle, caption, footer, actions, callbacks, resource, value);
        zone.p().r(resource);
        zone.cp();
    }

    static void access$10700(ArrayList items, Boolean flag, String title, String subtitle, String caption,
            String footer, r[] actions, Runnable[] callbacks, r resource, String value) {
        items.add(value);
        access$10600(flag, title, subtitle, caption, footer, actions, callbacks, resource, items);
    }

    static void access$10800(ArrayList items, Boolean flag, String title, String subtitle, String caption,
            String footer, String extra, r[] actions, Runnable[] callbacks, r resource) {
        access$10600(flag, title, subtitle, caption, footer + extra, actions, callbacks, resource, items);
    }

    static void access$9500(String title, String subtitle, t request, r[] actions, Runnable[] callbacks, r resource,
            String value) {
        request.r();
        fillOptions(resource, actions, callbacks, title, subtitle, value);
    }

    /** The files under name in the app's folder listed above the rows. */
    static void access$11700(k session, String name, Boolean flag, String title, String subtitle, String[] tags,
            String caption, String footer, String extra, r[] actions, Runnable[] callbacks, r resource) {
        ArrayList<String> files = new ArrayList<>();
        for (String tag : tags) {
            // Only names whose full path passes the check are listed. They are listed as name+tag,
            // without the folder part.
            if (session.d(session.c() + name + tag)) {
                files.add(name + tag);
            }
        }
        access$10600(flag, title, subtitle, caption, footer + extra, actions, callbacks, resource, files);
    }

    static void access$11200(k session, String name, Boolean flag, String title, String subtitle, String[] tags,
            String caption, String footer, String extra, r[] actions, Runnable[] callbacks, r resource) {
        access$11700(session, name, flag, title, subtitle, tags, caption, footer, extra, actions, callbacks, resource);
        resource.R();
    }

    /** A member's document opened from a list. */
    static void access$10000(ContactForm owner, ConnectionInfo profile) {
        owner.nodes.openDocument(profile.id, profile.name, profile.format);
    }

    static void access$10100(ArrayList items, ConnectionInfo profile, Boolean flag, String title, String subtitle,
            r[] actions, Runnable[] callbacks, r resource, com.codename1.y.b.a_2 callback) {
        items.add(profile);
        access$10000(getInstance(), profile);
    }

    /** Shows a form again. */
    static void access$11500(z zone) {
        zone.cp();
    }

    /** The page draws the chart again. */
    static void access$4200() {
        getInstance().browser.d("drawRelations()");
    }

    /** A dialog's answer: it closes and the page runs key with label; a retry builds the chart first. */
    static void access$12500(ContactForm owner, t request, String key, String label, com.codename1.y.b.a_2 callback) {
        request.r();
        // An empty label calls key with no argument, as in "drawRelations()". Otherwise the label
        // is quoted: key findNodesSegment with label 42 gives "findNodesSegment('42')".
        owner.browser.d(key + "(" + (label.isEmpty() ? "" : "'" + label + "'") + ")");
    }

    static void access$12600(ContactForm owner, t request, String key, String label, com.codename1.y.b.a_2 callback) {
        // The chart is rebuilt first, so the script goes to the new page's browser.
        owner.rebuild();
        access$12500(owner, request, key, label, callback);
    }

    /** A listener handed the event's source. */
    static void handleAction(m listener, com.codename1.y.b.a_2 event) {
        listener.a(event.j());
    }

    /** A list delivered to a handler, then the form shown. */
    static void handleItems(z owner, m handler, ArrayList value) {
        // The handler gets the list before the form is shown.
        handler.a(value);
        owner.cp();
    }

    /** A gallery item's image from base64 text. */
    static void handleString(AvatarHolder store, String value) {
        store.setImage(value);
    }

    /** Runs a menu's tasks, noting which entry they are for. */
    static void runMenu(Event menu, Runnable[] tasks) {
        if (menu != null) {
            AppLog.getInstance().logMessage("menu " + menu.eventId);
        }
        runAll(tasks);
    }

    /** A stepper at index takes its value from the texts. */
    static void runItems(ay[] components, int index, String[] items) {
        // The text is trimmed and must be an integer: " 12 " sets 12, and anything else throws
        // NumberFormatException.
        components[index].g(Integer.parseInt(items[index].trim()));
    }

    /** Tasks queued after the event when the flag is set, with their step logged. */
    static void runBatch(Boolean flag, String text1, String text2, String text3, String text4, Runnable[] tasks,
            com.codename1.y.b.a_2 event) {
        if (flag.booleanValue()) {
            AppLog.getInstance().logMessage(text1 + " " + text2 + " " + text3 + " " + text4);
            runBatch(tasks, event);
        }
    }

    static void handleList(Boolean flag, String text1, String text2, String text3, String text4, Runnable[] tasks,
            String[] value) {
        if (value != null && value.length > 0) {
            runBatch(flag, text1, text2, text3, text4, tasks, null);
        }
    }

    /** The page runs text1 when the flag is set, else text2. */
    static void runDelayed(ContactForm owner, Boolean flag, String text1, String text2) {
        owner.browser.d(flag.booleanValue() ? text1 : text2);
    }

    static void executeTask(ContactForm contactForm, Boolean gpsEnabled, String components, String taskKey,
            Runnable[] multiplier, com.codename1.y.b.a_2 evt) {
        dispatchResults(taskKey, multiplier, evt);
    }

    /** The popup shows the texts; the items take them; it closes when the flag is not set. */
    static void executeTask(String owner, Boolean flag, String text1, String text2, String text3, String text4,
            String text5, CapturePopup form, String[] items) {
        String[] texts = {text1, text2, text3, text4, text5};
        // Texts are copied up to the shorter length of items and the five texts.
        for (int i = 0; i < Math.min(items.length, texts.length); i++) {
            items[i] = texts[i];
        }
        showPopup(flag, text1, text2, text3, text4, text5, form);
    }

    static void showPopup(Boolean flag, String text1, String text2, String text3, String text4, String text5,
            CapturePopup form) {
        for (String text : new String[] {text1, text2, text3, text4, text5}) {
            if (text != null && !text.isEmpty()) {
                form.r(new ah(text));
            }
        }
        // A set flag keeps the popup shown with the texts; otherwise the popup closes.
        if (flag.booleanValue()) {
            form.cq();
        } else {
            form.r();
        }
    }

    /** A script of the page built from the items; the steppers set to the texts; the dialog closed. */
    static void runScript(String[] items, Boolean flag, String text1, String text2, String text3, String text4,
            ay[] components, DialogUtil form) {
        form.r();
        if (flag.booleanValue()) {
            // Items are joined by commas as they stand, so each must already be a JS expression.
            // For example, {"1", "'a'"} calls text1(1,'a').
            getInstance().browser.d(text1 + "(" + String.join(",", items) + ")");
        }
        String[] texts = {text2, text3, text4};
        for (int i = 0; i < Math.min(components.length, texts.length); i++) {
            // Only optionally signed digit strings are applied, so "-3" sets -3 while "+3" or " 3"
            // leave the stepper as it was. The texts pair with the first three steppers.
            if (texts[i] != null && texts[i].matches("-?\\d+")) {
                components[i].g(Integer.parseInt(texts[i]));
            }
        }
    }

    /** A download's progress on the status bar; flags[0] once it is complete. */
    static void handleForm(Boolean[] flags, com.jalvenix.network.callbacks.StatusBar form, com.codename1.m.r event) {
        // Complete only when e() is positive and f() has reached it. The badge is f()*100/e() with
        // integer division: 37 and 120 give 30. An e() of zero or less gives 0.
        flags[0] = event.e() > 0 && event.f() >= event.e();
        form.badgeCount = event.e() > 0 ? event.f() * 100 / event.e() : 0;
        form.R();
    }

    /** The twelve buttons are enabled once the popup's answer came. */
    static void applyFields(f_2 first, f_2 second, f_2 third, f_2 fourth, f_2 fifth, f_2 sixth, f_2 seventh,
            f_2 eighth, f_2 ninth, f_2 tenth, f_2 eleventh, f_2 twelfth, CapturePopup config, com.codename1.y.b.a_2 result) {
        // The popup closes before the buttons are enabled.
        config.r();
        for (f_2 field : new f_2[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                eleventh, twelfth}) {
            field.b_(true);
        }
    }

    /** The text field takes the answer's text. */
    static void applyProfile(ba manager, x state, com.codename1.y.b.a_2 result) {
        manager.b(String.valueOf(result.j() instanceof ah ? ((ah) result.j()).m() : result.j()));
    }

    static void applySessionResult(CapturePopup config, SessionState session, com.codename1.y.b.a_2 result) {
        session.b(String.valueOf(result.j() instanceof ah ? ((ah) result.j()).m() : result.j()));
        config.r();
    }

    /** A JSON dialog's value text1 set to text2 (or text3), and the form closed. */
    static void runForm(ContactForm owner, t form, c_2 dialog, String text1, String text2, String text3) {
        // Stores text2; runFormAlt below stores text3 instead.
        dialog.a(text1, text2);
        form.r();
    }

    static void runFormAlt(ContactForm owner, t form, c_2 dialog, String text1, String text2, String text3) {
        dialog.a(text1, text3);
        form.r();
    }

    /** A dialog with the text and the JSON's values. */
    static void showDialog(ContactForm owner, c_2 dialog, String text) {
        t shown = new t(text);
        java.util.Iterator keys = dialog.a();
        while (keys.hasNext()) {
            Object key = keys.next();
            // One label per JSON key, in the form "key: value".
            shown.r(new ah(key + ": " + dialog.h(String.valueOf(key))));
        }
        shown.cp();
    }

    /* ---- Stored values: no endpoint is named, so key's value is kept in the app's settings. ---- */

    private static String stored(String key) {
        return com.codename1.m.v.b(key, "");
    }

    private static void store(String key, String value) {
        com.codename1.m.v.a(key, value);
    }

    static void storeDeferred(Boolean enabled, String key, String url, String token, String host,
            Runnable[] callbacks) {
        // A null enabled counts as enabled.
        if (enabled == null || enabled.booleanValue()) {
            store(key, url);
            runAll(callbacks);
        }
    }

    static void removeDeferred(Boolean enabled, String key, String url, String token, String host, r[] resources,
            Runnable[] callbacks, r resource) {
        store(key, "");
        resource.v(false);
        runAll(callbacks);
    }

    static void saveDeferred(ContactForm dispatcher, String key, String url, r[] resources, Runnable[] callbacks,
            r resource) {
        store(key, url);
        fillOptions(resource, resources, callbacks);
    }

    /** The options shown when key holds a value, else the fallback and the error tasks. */
    static void loadDeferred(ContactForm dispatcher, String key, r[] resources, Runnable[] callbacks, String tag,
            Runnable[] errorCallbacks, r resource, f_2 listener, r fallbackResource) {
        // An empty stored value counts as none. The two panels are always shown opposite each
        // other.
        boolean found = !stored(key).isEmpty();
        resource.v(found);
        fallbackResource.v(!found);
        listener.b(found ? stored(key) : tag);
        if (found) {
            fillOptions(resource, resources, callbacks);
        } else {
            runAll(errorCallbacks);
        }
    }

    static void fetchDeferred(ContactForm dispatcher, Boolean enabled, String key, String url, r[] resources,
            Runnable[] callbacks, String token, String host, Runnable[] errorCallbacks, r resource, f_2 listener,
            r fallbackResource) {
        loadDeferred(dispatcher, key, resources, callbacks, url, errorCallbacks, resource, listener, fallbackResource);
    }

    static void syncDeferred(ContactForm dispatcher, Boolean enabled, String key, String url, f_2 listener, r resource,
            Runnable[] callbacks, String token, String host, Runnable[] errorCallbacks, CapturePopup config,
            r fallbackResource, boolean[] flags) {
        config.r();
        // Read before loadDeferred, whose empty arrays keep it from filling options. callbacks run
        // only when a value is stored; the error tasks run through loadDeferred when none is.
        flags[0] = !stored(key).isEmpty();
        loadDeferred(dispatcher, key, new r[0], new Runnable[0], url, errorCallbacks, resource, listener,
                fallbackResource);
        if (flags[0]) {
            runAll(callbacks);
        }
    }

    static void runDeferredUpdate(r resource, String key, f_2 listener, Runnable[] callbacks, r fallback,
            boolean[] flags, CapturePopup config) {
        config.r();
        flags[0] = !stored(key).isEmpty();
        resource.v(flags[0]);
        fallback.v(!flags[0]);
        listener.b(stored(key));
        // The callbacks run whether or not a value is stored.
        runAll(callbacks);
    }

    /** The values kept under their keys, the popup closed and the tasks run. */
    static void performDeferredRequest(ContactForm dispatcher, String[] names, Boolean enabled, String key, String url,
            r[] parts, String title, String message, String token, String host, String path, CapturePopup config,
            String label, String value, String[] labels, String tag, int[] codes, String[] keys, String prefix,
            String suffix, Runnable[] callbacks, r resource) {
        store(key, value);
        // names and keys are paired by position, and the longer one's extras are ignored.
        for (int i = 0; i < Math.min(names.length, keys.length); i++) {
            store(keys[i], names[i]);
        }
        config.r();
        runAll(callbacks);
    }

    /** The text field's text kept under key and the chart's bytes shared when enabled. */
    static void publishDeferred(ContactForm dispatcher, NavigationContainer resource, String key, ba provider,
            byte[][] chunks, Boolean enabled, String token, NavigationContainer resource2,
            NavigationContainer resource3, NavigationContainer resource4, Boolean enabled2, String key2,
            Boolean enabled3, String url, String host, String title, String message, String label, String[] names,
            z options) {
        store(key, provider.m());
        // Nothing is shared when sharing is disabled or when no bytes were captured.
        if (enabled.booleanValue() && chunks[0] != null) {
            NetworkService.saveCapture(Base64Codec.encode(chunks[0]));
        }
        options.co();
    }

    static void createItem(ContactForm dispatcher, String key, String url, CapturePopup config, String token,
            String host, String title, String message, String label, String tag, String value, com.codename1.y.b.a_2 result) {
        store(key, value);
        config.r();
    }

    static void updateItem(ContactForm dispatcher, String key, CapturePopup config, String url, String token,
            String host, String title, String message, String label, String tag, String value, com.codename1.y.b.a_2 result) {
        createItem(dispatcher, key, url, config, token, host, title, message, label, tag, value, result);
        // The chart starts again only after the value is stored.
        dispatcher.reset();
    }

    /** A form of the texts that are set; its button stores value under key. */
    static void createForm(ContactForm dispatcher, CapturePopup config, String key, String url, String token,
            String host, String title, String message, String label, String tag, Boolean enabled, String value,
            String[] labels, f_2 listener, String first, String second, String third, String fourth, String fifth,
            com.codename1.y.b.a_2 result) {
        config.r();
        ExtendedForm shown = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        for (String text : new String[] {message, first, second, third, fourth, fifth}) {
            if (text != null && !text.isEmpty()) {
                shown.r(new ah(text));
            }
        }
        listener.b(label);
        listener.g(evt -> createItem(dispatcher, key, url, config, token, host, title, message, label, tag, value, evt));
        shown.r(listener);
        shown.cp();
    }

    /* ---- A member's photo from bytes (data[0]) on a button, with capture/save/share buttons. ---- */

    private static ac decode(byte[][] data) {
        return ac.a(data[0], 0, data[0].length);
    }

    private static void showImage(f_2 container, ac image, ConnectionHolder... holders) {
        container.a(image);
        for (ConnectionHolder holder : holders) {
            // The holders are enabled only while an image is shown, so a null image turns them
            // off.
            holder.b_(image != null);
        }
    }

    private static byte[] png(ac image) {
        return com.codename1.y.w.a(image, false).a();
    }

    static void access$14200(byte[][] data, f_2 container, ac[] components, ConnectionHolder firstHolder,
            ConnectionHolder secondHolder, ConnectionHolder thirdHolder) {
        components[0] = decode(data);
        showImage(container, components[0], firstHolder, secondHolder, thirdHolder);
    }

    static void access$15800(byte[][] data, boolean[] flags, ac[] components, ac component, Object state,
            f_2 container, ConnectionHolder firstHolder, ConnectionHolder secondHolder, ConnectionHolder thirdHolder) {
        flags[0] = true;
        access$14200(data, container, components, firstHolder, secondHolder, thirdHolder);
    }

    /** An image arrived: it is shown, its bytes kept and it is listed. */
    static void access$15100(byte[][] data, ac component, f_2 container, Object state, boolean[] flags,
            ConnectionHolder holder, ArrayList items, ac result) {
        // The arrived image becomes the photo's bytes, encoded as PNG.
        data[0] = png(result);
        flags[0] = true;
        items.add(result);
        showImage(container, result, holder);
    }

    static void access$15300(byte[][] data, ac component, f_2 container, Object state, boolean[] flags,
            ConnectionHolder holder, ArrayList items, ac result) {
        access$15100(data, component, container, state, flags, holder, items, result);
    }

    static void access$15500(byte[][] data, ac component, f_2 container, Object state, boolean[] flags,
            ConnectionHolder holder, ArrayList items, ac result) {
        // The previous image is taken off the list before the new one is added, so it is replaced
        // rather than kept alongside.
        items.remove(component);
        access$15100(data, component, container, state, flags, holder, items, result);
    }

    static void access$13500(byte[][] data, ac component, f_2 container, Object state, ConnectionHolder holder,
            ArrayList items, ac result) {
        access$15100(data, component, container, state, new boolean[1], holder, items, result);
    }

    static void access$13700(byte[][] data, ac component, f_2 container, Object state, ConnectionHolder holder,
            ArrayList items, ac result) {
        access$15500(data, component, container, state, new boolean[1], holder, items, result);
    }

    static void access$13900(byte[][] data, ac component, f_2 container, Object state, ConnectionHolder holder,
            ArrayList items, ac result) {
        access$13500(data, component, container, state, holder, items, result);
    }

    /** Images delivered as a list: the first is shown. */
    static void access$15400(ExtendedForm extendedForm, byte[][] data, ac component, f_2 container, Object state,
            boolean[] flags, ConnectionHolder holder, ArrayList items, ArrayList result) {
        // Only the first delivered image is used, and the form is shown even when none came.
        // Elements must be ac images.
        if (!result.isEmpty()) {
            access$15100(data, component, container, state, flags, holder, items, (ac) result.get(0));
        }
        extendedForm.cp();
    }

    static void access$13800(ExtendedForm extendedForm, byte[][] data, ac component, f_2 container, Object state,
            ConnectionHolder holder, ArrayList items, ArrayList result) {
        access$15400(extendedForm, data, component, container, state, new boolean[1], holder, items, result);
    }

    /** The photo shown on its own form. */
    static void access$15000(byte[][] data, ac component, f_2 container, Object state, boolean[] flags,
            ConnectionHolder holder, ArrayList items, ExtendedForm extendedForm) {
        // The kept bytes are preferred to component.
        extendedForm.r(new ah(data[0] != null ? decode(data) : component));
        extendedForm.cp();
    }

    static void notifyDeferred(byte[][] chunks, ac context, f_2 listener, Object data, ConnectionHolder payload,
            ArrayList list, ExtendedForm cache) {
        access$15000(chunks, context, listener, data, new boolean[1], payload, list, cache);
    }

    /** Share: the photo's bytes written and shared. */
    static void access$15200(byte[][] data, ac component, f_2 container, Object state, boolean[] flags,
            ConnectionHolder holder, ArrayList items, com.codename1.y.b.a_2 event) {
        // With no kept bytes, the shown image's PNG is shared instead.
        NetworkService.saveCapture(Base64Codec.encode(data[0] != null ? data[0] : png(component)));
    }

    /** Capture: the shown image's bytes become the photo's. */
    static void access$13600(byte[][] data, ac component, f_2 container, Object state, ConnectionHolder holder,
            ArrayList items, com.codename1.y.b.a_2 event) {
        data[0] = png(component);
        showImage(container, component, holder);
    }

    /** Save: the photo written to the app's folder; the file is listed. */
    static void access$14400(byte[][] data, Runnable callback, ArrayList items, ConnectionHolder firstHolder,
            ConnectionHolder secondHolder, ConnectionHolder thirdHolder, f_2 container, com.codename1.y.b.a_2 event) {
        // The time in milliseconds keeps the names of successive saves apart.
        String path = k.a().c() + "photo-" + System.currentTimeMillis() + ".png";
        try (java.io.OutputStream out = k.a().g(path)) {
            out.write(data[0]);
        } catch (IOException e) {
            AppLog.getInstance().logError("photo save", e);
            return;
        }
        items.add(path);
        run(callback);
    }

    static void access$16000(byte[][] data, Runnable callback, ArrayList items, ConnectionHolder firstHolder,
            ConnectionHolder secondHolder, ConnectionHolder thirdHolder, f_2 container, com.codename1.y.b.a_2 event) {
        NetworkService.saveCapture(Base64Codec.encode(data[0]));
        run(callback);
    }

    /** The photo's bytes as base64 in values[0]; clearing empties both and the button. */
    static void access$14500(byte[][] data, Runnable callback, String[] values, g_2 group, f_2 container,
            com.codename1.y.b.a_2 event) {
        values[0] = Base64Codec.encode(data[0]);
        run(callback);
    }

    static void access$16100(byte[][] data, Runnable callback, String[] values, g_2 group, f_2 container,
            com.codename1.y.b.a_2 event) {
        // The bytes, the base64 text and the button's image are cleared together.
        data[0] = null;
        values[0] = "";
        container.a((ac) null);
        run(callback);
    }

    /** A request for the chart's image: the popup closes, second turns off and first on until the image comes. */
    static void handleChange(ContactForm owner, com.jalvenix.network.callbacks.DateField first,
            com.jalvenix.network.callbacks.DateField second, r resources,
            com.jalvenix.network.callbacks.PanelFactory.ProviderListener listener,
            com.jalvenix.network.callbacks.PanelFactory.Config callback, CapturePopup fetcher,
            com.codename1.y.b.a_2 event) {
        // The popup is closed only when it is the one this chart holds. The field is then cleared
        // so hideAll does not close it again.
        if (fetcher != null && fetcher == owner.capturePopup) {
            owner.capturePopup.r();
            owner.capturePopup = null;
        }
        // second stays disabled and first stays enabled until the image comes.
        second.b_(false);
        first.b_(true);
        resources.R();
    }

    /** An image handed to the chart: shown below the page. */
    static void handleComponent(com.jalvenix.network.callbacks.PanelFactory.ProviderListener listener, ac value) {
        ExtendedForm form = getInstance().form;
        // When there is no form yet or no image, nothing is shown.
        if (form != null && value != null) {
            form.b("South", new com.codename1.h.f_2(value));
            form.R();
        }
    }

    /**
     * An image answered for the chart: the popup closes; the image, and its note under the first of
     * the texts that is set, are shown in resources; first may ask again.
     */
    static void loadPage(ContactForm owner, AvatarHolder store,
            com.jalvenix.network.callbacks.PanelFactory.ProviderListener listener,
            com.jalvenix.network.callbacks.DateField first, com.jalvenix.network.callbacks.DateField second,
            r resources, com.jalvenix.network.callbacks.PanelFactory.Config callback, CapturePopup fetcher,
            Boolean flag, String text1, String text2, String text3, String text4, com.codename1.y.b.a_2 event) {
        handleChange(owner, first, second, resources, listener, callback, fetcher, event);
        // Only null is skipped, so an empty text1 is still used. When all four texts are null, the
        // store's note is shown.
        String title = text1 != null ? text1 : text2 != null ? text2 : text3 != null ? text3 : text4;
        second.b(title == null ? store.note : title);
        resources.o_();
        resources.r(new com.codename1.h.f_2(store.image));
        resources.R();
        if (Boolean.TRUE.equals(flag)) {
            handleComponent(listener, store.image);
        }
    }

    /** Repeats PanelFactory's ItemsTask: the image written as PNG to the share action's path before its share. */
    static void saveItem(com.jalvenix.network.callbacks.PngSaveAction item, ac form) {
        com.jalvenix.network.callbacks.PanelFactory.access$7000(item, new ac[]{form});
    }
}
