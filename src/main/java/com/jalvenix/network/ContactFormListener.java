/*
 * Hands a RefreshRunnable built on itself to u.c().a for each a_2 event, and provides static steps
 * that act on the shared ContactForm. initPage sets up the embedded page once, guarded by
 * pendingInit, and registers a ViewCallback. onFormShown resets scrolling, resends contact details
 * when pendingDetailsRefresh is set, and calls rebuild when darkMode differs from the value
 * initPage recorded.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.Strings;

/**
 * Prepares the embedded page once and keeps it in sync when the form is shown.
 */
class ContactFormListener implements com.codename1.y.b.b_2 {
    /**
     * Source of getTreeData, nodes, selectedId and rebuild; the other steps go through
     * ContactForm.getInstance().
     */
    final ContactForm owner;

    ContactFormListener(ContactForm outer) {
        owner = outer;
    }

    @Override
    public void a(com.codename1.y.b.a_2 e) {
        com.codename1.y.u.c().a(RefreshRunnable.create(this));
    }

    // Runs only once: wires the JS bridge, passes the available size, icons and data to the page.
    static void initPage(ContactFormListener listener) {
        if (ContactForm.getInstance().pendingInit) {
            // Cleared before the setup, so any later call skips it.
            ContactForm.getInstance().pendingInit = false;
            // Records the mode the icons below are drawn for; onFormShown compares it with
            // AppState.
            ContactForm.getInstance().darkThemeApplied = AppState.getInstance().darkMode;
            AppState.getInstance().needsRefresh = false;
            // Registered before any data is pushed: a click on #callbackTrigger sends the HTML of
            // #bridgePlacer to callback.onSuccess, with ResultListener3 passed alongside.
            ContactForm.getInstance().browser
                    .b("$('#callbackTrigger').click(function(){callback.onSuccess($('#bridgePlacer').html())})",
                    ResultListener3.getInstance());
            // Sends D() less 25 and E() less the form's dq().A_(), both quoted as strings.
            ContactForm.getInstance().browser
                    .d("passComponentDimension('" + (com.codename1.y.u.c().D() - 25) + "','"
                    + (com.codename1.y.u.c().E() - ContactForm.getInstance().form.dq().A_()) + "')");
            com.codename1.y.g.g_2 iconStyle = new com.codename1.y.g.g_2();
            // Only this setting depends on darkMode, so the icons reflect the mode recorded above.
            iconStyle.a(AppState.getInstance().darkMode ? 2565927 : 16777215);
            iconStyle.e(2201331);
            // Each icon goes through w.a(..., true).a(), is Base64-encoded and is assigned to a
            // page global. The three blocks differ only in glyph and variable name.
            String rotateIcon = Base64Codec.encode(com.codename1.y.w.a(com.codename1.y.y.a('\ue1c1', iconStyle, 8.0F), true).a());
            ContactForm.getInstance().browser.d("rotateIcon='" + rotateIcon + "';");
            String pauseIcon = Base64Codec.encode(com.codename1.y.w.a(com.codename1.y.y.a('\ue034', iconStyle, 8.0F), true)
                    .a());
            ContactForm.getInstance().browser.d("pauseIcon='" + pauseIcon + "';");
            String playIcon = Base64Codec.encode(com.codename1.y.w.a(com.codename1.y.y.a('\ue037', iconStyle, 8.0F), true)
                    .a());
            ContactForm.getInstance().browser.d("playIcon='" + playIcon + "';");
            ContactForm.getInstance().browser.d("topNodeName='" + Strings.getInstance().translate("Top Node") + "';");
            // Called after the icons and topNodeName are assigned. It resets clickedNodeId to 0
            // and passes the tree data and layout mode as quoted strings.
            ContactForm.getInstance().browser
                    .d("clickedNodeId=0;updateFromApp('" + listener.owner.getTreeData() + "','" + com.jalvenix.nativebridge.GroupsNativeController.getInstance().getLayoutMode() + "');");
            ContactForm.getInstance().form.b("Center", ContactForm.getInstance().getBrowserView());
            ContactForm.getInstance().form.g(ViewCallback.create(listener));
        }
    }

    static void onBridgeResult(com.codename1.y.d_2.d_3 result) {
        ContactForm.getInstance().handleBridgeHtml(result.toString());
    }

    static void onFormShown(ContactFormListener listener, com.codename1.y.b.a_2 event) {
        ContactForm.getInstance().browser.d("jQuery('html,body').animate({scrollTop:0},0)");
        ContactForm.getInstance().browser.d("jQuery('html,body').animate({scrollLeft:0},0)");
        if (ContactForm.getInstance().pendingDetailsRefresh) {
            // Cleared first, so one request yields one details update.
            ContactForm.getInstance().pendingDetailsRefresh = false;
            // The selected node, its parent, and the parent's fields are read from the tree (a
            // spouse's own from Spouses_, its parent being its partner). The parent id may be
            // whatever getParentId returns for a top node.
            boolean spouse = !listener.owner.nodes.getSpouseField(listener.owner.selectedId, "hex(Id)").isEmpty();
            String parentId = field(listener, spouse, "hex(ParentId)");
            // The last four parent fields always come from the node table, even when the selection
            // is a spouse.
            ContactForm.getInstance().showContactDetails(listener.owner.selectedId,
                    field(listener, spouse, "name"),
                    field(listener, spouse, "title"),
                    field(listener, spouse, "email"),
                    field(listener, spouse, "phone"), listener.owner.selectedPhoto,
                    field(listener, spouse, "Type"),
                    field(listener, spouse, "CustomField1"),
                    field(listener, spouse, "Description"), Boolean.valueOf(spouse),
                    Boolean.valueOf(ContactForm.getInstance().editable), parentId,
                    listener.owner.nodes.getNodeField(parentId, "Name"), listener.owner.nodes.getNodeField(parentId, "Type"),
                    listener.owner.nodes.getNodeField(parentId, "CustomField1"), listener.owner.nodes.getNodeField(parentId, "Description"));
        }
        // Checked after the details step, on every show.
        if (listener.owner.darkThemeApplied != AppState.getInstance().darkMode) {
            listener.owner.rebuild();
        }
    }

    /** A field of the chosen member, read from Spouses_ when it is a spouse. */
    private static String field(ContactFormListener listener, boolean spouse, String name) {
        return spouse ? listener.owner.nodes.getSpouseField(listener.owner.selectedId, name)
                : listener.owner.nodes.getNodeField(listener.owner.selectedId, name);
    }
}
