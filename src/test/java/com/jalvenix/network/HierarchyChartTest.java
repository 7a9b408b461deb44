/*
 * Drives the hierarchy chart through its embedded page. Rows are written with GroupTreeStore
 * before Hierarchy is pressed, and the page's calls back into the app are simulated with bridge
 * strings such as select|id|flag, search, showMe and rotate. The scripts list kept by
 * NetworkService's browser is the shared record every test reads to see what the app sent to the
 * page. Saved data is checked through SQL on a table named after the group, with spaces turned
 * into underscores: "Hier Group" becomes Hier_Group, and "Add Group" becomes Add_Group.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.bc;
import com.codename1.y.f_2;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.SearchPanel;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H6, H7: the hierarchy chart from the main form, a member opened from it, its options and style editor. */
@RunWith(RobolectricTestRunner.class)
public class HierarchyChartTest {
    private static final String TOP = "00000000000000000000000000000000";
    /**
     * These are node ids of 32 hex characters, the same form that hex(ParentId) yields in the
     * queries below.
     */
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String AL = "DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD";
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own store
     * object.
     */
    private final GroupTreeStore store = new GroupTreeStore();

    private static List<String> scripts() {
        return NetworkService.getInstance().browser.scripts;
    }

    /** Opens the chart's options and picks an entry (run about 120 ms after the tap). */
    private static void option(String key) throws Exception {
        // The chosen entry runs with a delay after the tap, so callers that check its effect use
        // AppStart.await rather than asserting at once.
        AppStart.press(NetworkService.getInstance().form, "Options");
        AppStart.press(t.current(), key);
    }

    private static z start(String group) throws Exception {
        AppStart.prepare();
        // The group is set before the activity launches, so a fresh start shows a form titled with
        // it; the check below depends on that.
        AppState.getInstance().groupName = group;
        AppState.getInstance().userEmail = "anna@mail.example";
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        if (!group.equals(u.c().B().title())) {
            // a start in the same process resumes what an earlier test left open: the main form again
            u.c().a(() -> new MainScreen().show(false, null));
            AppStart.settle();
        }
        return u.c().B();
    }

    @Test
    public void chartGetsTheTreeAndASavedMemberReachesTheTableAndThePage() throws Exception {
        z main = start("Hier Group");
        // Anna's row carries the same e-mail that start gives the user, which is why ShowMe later
        // locates ANNA.
        store.insertNode(ANNA, TOP, "0", "O'Neil", "Chair", "anna@mail.example", "", "1", "1,2,3", "");
        store.insertSpouse(AL, ANNA, "0", "Al", "", "", "", "1", "1,2,3", "");
        AppStart.press(main, "Hierarchy");
        assertEquals("jar:///hierarchy.html", NetworkService.getInstance().browser.url());
        assertNotNull(getClass().getResource("/hierarchy.html"));
        // O'Neil has an apostrophe and the script wraps the tree in single quotes, so the expected
        // text escapes each ' as \'.
        String tree = store.loadTree().replace("'", "\\'");
        assertTrue(scripts().stream().anyMatch(s -> s.contains("initFromApp('" + tree + "')")));

        // The last field is 0 here for the node added with insertNode, and 1 further down for the
        // one added with insertSpouse.
        NetworkService.getInstance().browser.bridge("select|" + ANNA + "|0");
        AppStart.settle();
        assertEquals("O'Neil", u.c().B().title());
        AppStart.press(u.c().B(), "Edit__");
        z editor = u.c().B();
        for (com.codename1.y.o c : editor.p().J(true)) {
            if (c instanceof NavigationContainer && "Chair".equals(((NavigationContainer) c).getTextValue())) {
                u.c().a(() -> ((NavigationContainer) c).setText("Treasurer"));
            }
        }
        AppStart.press(editor, "Save__");
        // Inside the SQL literal the apostrophe is doubled, giving 'O''Neil'.
        assertEquals(List.of("Treasurer"), AppStart.column("SELECT Title FROM Hier_Group WHERE Name = 'O''Neil'"));
        AppStart.press(u.c().B(), "Close__");
        assertEquals(NetworkService.getInstance().form, u.c().B());
        // After Close, the chart gets an updateNode script with the new title, and the name is
        // escaped the same way as the tree.
        assertTrue(scripts().contains("params.funcs.updateNode('" + ANNA + "','O\\'Neil','Treasurer','anna@mail.example','',false,false)"));

        // a spouse's box names its partner
        NetworkService.getInstance().browser.bridge("select|" + AL + "|1");
        AppStart.settle();
        assertEquals("Al", u.c().B().title());
        assertNotNull(AppStart.find(u.c().B(), "O'Neil"));
        assertTrue(u.c().B().press("Back__"));
        AppStart.settle();

        // show me finds the user's own node
        option("ShowMe");
        AppStart.await(() -> scripts().contains("params.funcs.locateById('" + ANNA + "')"));
    }

    @Test
    public void aNameSearchedIsLocatedExpandAllOnFiftyMembersAsksFirstAndCaptureIsRefusedWithABackgroundImage() throws Exception {
        start("Big Group");
        for (int i = 0; i < 49; i++) {
            store.insertNode(String.format("%032X", i + 1), TOP, "0", "M" + i, "", "", "", "1", "1,2,3", "");
        }
        AppStart.press(u.c().B(), "Hierarchy");
        NetworkService.getInstance().browser.bridge("search");
        AppStart.settle();
        SearchPanel search = AppStart.find(t.current(), SearchPanel.class);
        // The lower-case m17 is expected to locate M17.
        search.field.b("m17");
        u.c().a(AppStart.find(search, f_2.class)::press);
        AppStart.settle();
        assertTrue(scripts().contains("params.funcs.locateById('" + String.format("%032X", 18) + "')"));
        AppStart.press(NetworkService.getInstance().form, "Options");
        // The press on ShowMe returns false in this group, where every inserted node has an empty
        // e-mail.
        assertFalse(t.current().press(Strings.getInstance().get("ShowMe")));
        AppStart.press(t.current(), "ExpandAll__");
        AppStart.await(() -> AppStart.screen().contains(Strings.getInstance().get("ExtendHierWarning")));
        // Cancelling the warning must leave expandAll unsent. Only the OK further down sends it.
        AppStart.press(t.current(), "Cancel__");
        assertFalse(scripts().contains("params.funcs.expandAll();"));
        option("ExpandAll__");
        AppStart.await(() -> AppStart.screen().contains(Strings.getInstance().get("ExtendHierWarning")));
        AppStart.press(t.current(), "OK__");
        assertTrue(scripts().contains("params.funcs.expandAll();"));

        // With a hierBgImg row in the group's styles table, CaptureChart shows
        // RemoveBGImg2Capture. No capture script is sent and no capture popup is made.
        AppSettings.getInstance().execute("INSERT INTO Styles_Big_Group (Property, Value) VALUES (?, ?)", "hierBgImg", "bg.png");
        option("CaptureChart");
        AppStart.await(() -> AppStart.screen().contains(Strings.getInstance().get("RemoveBGImg2Capture")));
        AppStart.press(t.current(), "OK__");
        assertFalse(scripts().contains("params.funcs.translateAndCapture();"));
        assertEquals(null, NetworkService.getInstance().capturePopup);
    }

    @Test
    public void aStyleChangedInTheEditorIsReadBackWhenTheChartOpensAgain() throws Exception {
        start("Style Group");
        AppStart.press(u.c().B(), "Hierarchy");
        assertTrue(scripts().contains("background='#FFFFFF';callback.onSuccess()"));
        option("EditStyles");
        AppStart.await(() -> Strings.getInstance().get("EditStyles").equals(u.c().B().title()));
        z editor = u.c().B();
        // "blue" is not hex, so Save leaves hierBG at its FFFFFF default, as the assertion below
        // reads it back.
        AppStart.find(editor, bc.class).b("blue");
        AppStart.press(editor, "Save__");
        assertEquals("a field that is no colour is not stored", "FFFFFF", com.codename1.m.v.b("hierBG", ""));
        option("EditStyles");
        z first = editor;
        // The wait checks for an editor form other than the one saved above, so the second edit
        // does not go to the first form.
        AppStart.await(() -> Strings.getInstance().get("EditStyles").equals(u.c().B().title()) && u.c().B() != first);
        z again = u.c().B();
        AppStart.find(again, bc.class).b("2196f3");
        AppStart.press(again, "Save__");
        // The lower-case 2196f3 reaches the page upper-cased, as '#2196F3'.
        assertTrue(scripts().contains("background='#2196F3';callback.onSuccess()"));
    }

    @Test
    public void thePagesButtonsAndAMemberAddedBelowATappedNode() throws Exception {
        z main = start("Add Group");
        store.insertNode(ANNA, TOP, "0", "Anna", "", "anna@mail.example", "", "1", "1,2,3", "");
        AppStart.press(main, "Hierarchy");
        // The showMe call from the page locates Anna, the node whose e-mail matches the user.
        NetworkService.getInstance().browser.bridge("showMe");
        AppStart.await(() -> scripts().contains("params.funcs.locateById('" + ANNA + "')"));
        NetworkService.getInstance().browser.bridge("rotate");
        AppStart.await(() -> scripts().contains("$('#rotateImg').css('visibility','hidden');"));

        // The selected node is set directly, so AddMember adds its row below ANNA without a tap on
        // the chart.
        NetworkService.getInstance().selectedNode = ANNA;
        AppStart.press(NetworkService.getInstance().form, "AddMember__");
        z add = u.c().B();
        AppStart.press(add, "Save__");
        // Saving without a name shows NameRequired, and no row is written under ANNA.
        assertTrue(AppStart.screen().contains(Strings.getInstance().get("NameRequired")));
        AppStart.press(t.current(), "OK__");
        assertEquals(List.of(), AppStart.column("SELECT Name FROM Add_Group WHERE hex(ParentId) = '" + ANNA + "'"));
        NavigationContainer name = AppStart.find(add, NavigationContainer.class);
        u.c().a(() -> name.setText("Bo"));
        AppStart.press(add, "Save__");
        assertEquals(List.of("Bo"), AppStart.column("SELECT Name FROM Add_Group WHERE hex(ParentId) = '" + ANNA + "'"));
        assertEquals(NetworkService.getInstance().form, u.c().B());
        // After the save, the whole tree is sent again through initFromApp, and it now includes
        // Bo.
        assertTrue(scripts().stream().anyMatch(s -> s.startsWith("initFromApp(") && s.contains("Bo")));
    }
}
