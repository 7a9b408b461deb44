/*
 * Drives the relationship chart end to end under Robolectric. It starts the app, writes a small
 * member tree through GroupTreeStore and opens the chart from the main form. It then reads the
 * JSON that the first updateFromApp script hands the page. Next it plays the page's bridge calls
 * to open members' details, raises the node charge from the Options dialog and checks the redraw
 * script. Finally ShowMe has two members named like the user, so a chooser must appear. State is
 * shared through the ContactForm singleton and the scripts its browser records.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H6, H7: the relationship chart from the main form, a member's details from it, force and show me. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipChartTest {
    /**
     * Member ids used as node keys; TOP is only passed as Anna's parent, so she hangs directly
     * under it.
     */
    private static final String TOP = "00000000000000000000000000000000";
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String SAM1 = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB";
    private static final String SAM2 = "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC";
    private static final String AL = "DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD";
    /**
     * The inserts go through this store after the app has settled and before Relationships is
     * pressed, so the chart built on that press already sees them.
     */
    private final GroupTreeStore store = new GroupTreeStore();

    /**
     * Every script the chart's browser was given, in order; the test searches this list rather
     * than indexing it, since other scripts may be sent too.
     */
    private static List<String> scripts() {
        return ContactForm.getInstance().browser.scripts;
    }

    @Test
    public void chartGetsMembersAndLinksShowsDetailsForceAndAChooserForShowMe() throws Exception {
        AppStart.prepare();
        AppState.getInstance().groupName = "Rela Group";
        // The user's name is Sam, and two members are also named Sam, which is what makes ShowMe
        // offer a chooser instead of one result.
        AppState.getInstance().userName = "Sam";
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        store.insertNode(ANNA, TOP, "0", "Anna", "Chair", "anna@mail.example", "555", "1", "1,2,3", "Founder");
        store.insertNode(SAM1, ANNA, "1", "Sam", "", "", "", "1", "1,2,3", "");
        store.insertNode(SAM2, ANNA, "1", "Sam", "", "", "", "1", "1,2,3", "");
        // Al is added as Anna's spouse rather than as a child, so his details list Anna as a link.
        store.insertSpouse(AL, ANNA, "0", "Al", "Treasurer", "", "", "1", "1,2,3", "");
        AppStart.press(u.c().B(), "Relationships");

        // The first load script has the shape clickedNodeId=0;updateFromApp('json','...'), so the
        // JSON is cut from after the first quote up to the first "','".
        String init = scripts().stream().filter(s -> s.startsWith("clickedNodeId=0;updateFromApp('")).findFirst().get();
        JSONObject data = new JSONObject(init.substring(init.indexOf('\'') + 1, init.indexOf("','")));
        // Five nodes for four inserted members, with Anna second, so one node precedes her.
        assertEquals(5, data.getJSONArray("nodes").length());
        assertEquals("Anna", data.getJSONArray("nodes").getJSONObject(1).getString("name"));
        assertEquals(ANNA, data.getJSONArray("links").getJSONObject(1).getString("target"));

        // Plays the page: "select|id|" with an empty last field opens that member's details form.
        ContactForm.getInstance().browser.bridge("select|" + ANNA + "|");
        AppStart.settle();
        z details = u.c().B();
        assertEquals("Anna", details.title());
        assertTrue(AppStart.find(details, "Chair") != null && AppStart.find(details, "Founder") != null);
        // Back__ returns to the chart, so the next bridge call starts from the chart form again.
        assertTrue(details.press("Back__"));
        AppStart.settle();
        ContactForm.getInstance().browser.bridge("select|" + AL + "|");
        AppStart.settle();
        assertEquals("Al", u.c().B().title());
        assertTrue(AppStart.find(u.c().B(), "Treasurer") != null && AppStart.find(u.c().B(), "Anna") != null);
        assertTrue(u.c().B().press("Back__"));
        AppStart.settle();

        // The Options dialog shows the current charge as the label "3"; the label's parent's third
        // child is the plus button.
        AppStart.press(ContactForm.getInstance().form, "Options");
        ah charge = AppStart.find(t.current(), "3");
        f_2 plus = (f_2) charge.au().J(true).get(2);
        u.c().a(plus::press);
        AppStart.settle();
        // One plus press moves the charge from 3 to 4, updates the label and sends the page a new
        // nodeCharge followed by drawRelations().
        assertEquals(4, ContactForm.getInstance().nodeCharge);
        assertEquals("4", charge.m());
        assertTrue(scripts().contains("nodeCharge = -160;drawRelations();"));

        AppStart.press(t.current(), "ShowMe");
        AppStart.await(() -> AppStart.screen().contains(Strings.getInstance().get("MultipleResultsWithEmailOrName")));
        // Splitting the screen text on "Sam" into three pieces means the chooser shows the name
        // exactly twice.
        assertTrue(AppStart.screen().split("Sam", -1).length == 3);
    }
}
