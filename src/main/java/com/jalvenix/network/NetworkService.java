package com.jalvenix.network;

import com.codename1.y.d_2;
import com.codename1.y.r;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.OptionsForm;
import com.jalvenix.network.tree.GroupTreeStore;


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
    private z previous;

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
        if (com.codename1.m.v.b("hierBG", "").isEmpty()) {
            com.codename1.m.v.a("hierBG", "FFFFFF");
            com.codename1.m.v.a("hierBox", "FFFFFF");
        }
        needsInit = true;
        form = new ExtendedForm("Hierarchy", new com.codename1.y.e.a_2());
        chartForm = form;
        form.dq().a("Search__", null, evt -> new OptionsForm("HierOptionsSearch").p());
        form.dq().a("Options", null, evt -> new OptionsForm("HierOptions").p());
        form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                previous.co();
            }
        });
        browser = new d_2();
        browser.a("onLoad", new NetworkServiceListener(this));
        browser.c("jar:///hierarchy.html");
        form.cp();
    }

    /**
     * Starts the chart again from the stored tree.
     */
    public void reset() {
        rebuild();
    }

    /**
     * The tree for the page's initFromApp, as the text of a single-quoted JS string.
     */
    public String getInitData() {
        return hierarchy.loadTree().replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * The chart's content: the page, scrollable when scrollable is set.
     */
    public r createContent(Boolean scrollable) {
        r content = new r(new com.codename1.y.e.a_2());
        content.I(scrollable.booleanValue());
        content.b("Center", browser);
        return content;
    }

    /**
     * The page has its tree: a node opened before the chart was rebuilt is shown again.
     */
    public void onViewInitialized() {
        if (selectedNode != null) {
            browser.d("params.funcs.locateById('" + selectedNode + "')");
        }
    }

    /**
     * What the page sends through its bridge: "select|id|spouse" for a tapped node (spouse 1 for
     * the spouse's box), "capture|png as base64" once the chart is captured.
     */
    public void handleBridgeMessage(String message) {
        String[] parts = message.split("\\|", -1);
        if (parts[0].equals("select")) {
            selectedNode = parts[1];
            useAlternate = parts[2].equals("1");
            nodeUpdatePending = true;
            String type = useAlternate ? hierarchy.getSpouseField(selectedNode, "Type") : hierarchy.getNodeField(selectedNode, "Type");
            String parentId = hierarchy.getNodeField(selectedNode, "hex(ParentId)");
            ContactForm.getInstance().showContactDetails(selectedNode, field("Name"), field("Title"), field("Email"),
                    field("Phone"), "", type, field("CustomField1"), field("Description"), Boolean.valueOf(useAlternate),
                    Boolean.TRUE, parentId, hierarchy.getNodeField(parentId, "Name"), hierarchy.getNodeField(parentId, "Type"),
                    hierarchy.getNodeField(parentId, "CustomField1"), hierarchy.getNodeField(parentId, "Description"));
        } else if (parts[0].equals("capture")) {
            if (capturePopup != null) {
                capturePopup.r();
                capturePopup = null;
            }
            saveCapture(parts[1]);
        }
    }

    private String field(String name) {
        return useAlternate ? hierarchy.getSpouseField(selectedNode, name) : hierarchy.getNodeField(selectedNode, name);
    }

    /**
     * Writes a captured chart to the app's folder and shares it.
     */
    static void saveCapture(String png) {
        byte[] bytes = Base64Codec.decode(png);
        AppLog.getInstance().sharePng(com.codename1.y.ac.a(bytes, 0, bytes.length),
                com.codename1.m.k.a().c() + "chart-" + System.currentTimeMillis() + ".png");
    }

    /**
     * Shows a member's stored fields on its node in the page after it was edited.
     */
    public void updateNode(String id, String name, String title, String email, String phone, Boolean added, Boolean spouse) {
        browser.d("params.funcs.updateNode('" + id + "','" + js(name) + "','" + js(title) + "','" + js(email) + "','"
                + js(phone) + "'," + added + "," + spouse + ")");
    }

    private static String js(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
