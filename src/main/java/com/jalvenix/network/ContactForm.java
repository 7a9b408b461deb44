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

import java.io.IOException;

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
        previous = from;
        rebuild();
    }

    /**
     * Builds the chart's form and loads its page; once loaded, ContactFormListener hands it the
     * members and links.
     */
    public void rebuild() {
        pendingInit = true;
        form = new ExtendedForm("Relationships", new com.codename1.y.e.a_2());
        chartForm = form;
        form.dq().a("Search__", null, evt -> new OptionsForm("RelaOptionsSearch").p());
        form.dq().a("Options", null, evt -> new OptionsForm("RelaOptions").p());
        form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                previous.co();
            }
        });
        browser = new d_2();
        browser.a("onLoad", new ContactFormListener(this));
        browser.c("jar:///relationship.html");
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
     * string: nodes (id, name, title, spouse flag) and links (source, target) from each member to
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
                list.a(new c_2().a("id", row.d(1)).a("name", row.d(0)).a("title", row.d(5)).a("spouse", false));
                if (row.d(2) != null && !row.d(2).isEmpty()) {
                    links.a(new c_2().a("source", row.d(1)).a("target", row.d(2)));
                }
                if (row.d(11) != null && !row.d(11).isEmpty()) {
                    list.a(new c_2().a("id", row.d(11)).a("name", row.d(15)).a("title", row.d(16)).a("spouse", true));
                    links.a(new c_2().a("source", row.d(11)).a("target", row.d(1)));
                }
            }
            rows.c();
        } catch (IOException e) {
            AppLog.getInstance().logError("getTreeData", e);
        }
        for (MemberInfo link : nodes.getExtraLinks("")) {
            links.a(new c_2().a("source", link.sourceId).a("target", link.targetId));
        }
        a_2 hidden = new a_2();
        for (MemberInfo link : nodes.getHiddenLinks("")) {
            hidden.a(new c_2().a("source", link.sourceId).a("target", link.targetId));
        }
        data.a("nodes", list).a("links", links).a("hidden", hidden);
        return data.toString().replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * What the page sends through its bridge: "select|id|photo" for a chosen member, whose details
     * the shown chart then opens; "capture|png as base64" once the chart is captured.
     */
    public void handleBridgeHtml(String html) {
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
        z back = com.codename1.y.u.c().B();
        ExtendedForm detailsForm = new ExtendedForm(name, com.codename1.y.e.b_2.a());
        if (photo != null && !photo.isEmpty()) {
            byte[] png = Base64Codec.decode(photo);
            detailsForm.r(new ah(com.codename1.y.ac.a(png, 0, png.length)));
        }
        String[] labels = {"Name__", "Title__", "Email__", "Phone__"};
        String[] values = {name, title, email, phone};
        bc[] fields = new bc[4];
        for (int i = 0; i < 4; i++) {
            detailsForm.r(new ah(labels[i]));
            if (canEdit.booleanValue()) {
                fields[i] = new bc(values[i], labels[i], 20, 0);
                detailsForm.r(fields[i]);
            } else {
                detailsForm.r(new ah(values[i]));
            }
        }
        detailsForm.r(new ah(details));
        if (parentName != null && !parentName.isEmpty()) {
            detailsForm.r(new ah("Parent__"));
            detailsForm.r(new ah(parentName));
        }
        if (canEdit.booleanValue()) {
            f_2 save = new com.jalvenix.network.callbacks.DateField("Save__");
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
        run(callbacks[Math.min(Math.max(callback.o(), 0), callbacks.length - 1)]);
    }

    static void access$9100(Runnable[] callbacks, com.codename1.y.b.a_2 callback) {
        run(callbacks[0]);
    }

    static void access$9900(Runnable[] callbacks, com.codename1.y.b.a_2 callback) {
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
        getInstance().selectedPhoto = "";
    }

    /** Closes an open capture popup and the rotating notice. */
    static void hideAll() {
        ContactForm chart = getInstance();
        if (chart.capturePopup != null) {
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
        chunks[0] = all.toByteArray();
    }
}
