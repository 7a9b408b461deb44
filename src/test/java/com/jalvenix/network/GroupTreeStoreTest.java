/*
 * Builds a tree in a new group through GroupTreeStore's insertNode and insertSpouse, then checks
 * the JSON that loadTree returns. The top node sits under MainNode, and the members sit under
 * SubNodes with their children nested inside. isNewGroup is true before these inserts and false
 * after them.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.tree.GroupTreeStore;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I1: a new group's top node and the tree JSON of members put in through the store's own inserts. */
@RunWith(RobolectricTestRunner.class)
public class GroupTreeStoreTest {
    private static final String TOP = "00000000000000000000000000000000";
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String BEN = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB";
    private static final String CARA = "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC";
    private final GroupTreeStore store = new GroupTreeStore();
    @Test
    public void newGroupHoldsTheTopNodeAndTheTreeNestsTwoChildren() throws Exception {
        // the app starts from its launcher in the group; its main form opens the group
        AppStart.prepare();
        AppState.getInstance().groupName = "Tree Group";
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        assertTrue(store.isNewGroup());
        // insertNode returns statement text in which the apostrophe is doubled. The stored level
        // is one more than the parent level passed, so 0 gives 1.
        assertTrue(store.insertNode(ANNA, TOP, "0", "O'Neil", "Chair", "", "", "1", "1,2,3", "").contains(",1,'O''Neil'"));
        store.insertNode(BEN, ANNA, "1", "Ben", "", "", "", "1", "1,2,3", "");
        store.insertNode(CARA, ANNA, "1", "Cara", "", "", "", "1", "1,2,3", "");
        // The spouse is attached to Anna rather than added as a child, and shows as
        // NodeName_Spouse on her node.
        store.insertSpouse("DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD", ANNA, "0", "Al", "", "", "", "1", "1,2,3", "");
        assertFalse(store.isNewGroup());

        JSONObject tree = new JSONObject(store.loadTree());
        assertEquals(Strings.getInstance().get("Top Node"), tree.getJSONObject("MainNode").getString("NodeName"));
        // After loading, AppState's topNodeId holds TOP.
        assertEquals(TOP, AppState.getInstance().topNodeId);
        JSONArray top = tree.getJSONArray("SubNodes");
        assertEquals(1, top.length());
        assertEquals("O'Neil", top.getJSONObject(0).getString("NodeName"));
        assertEquals("Al", top.getJSONObject(0).getString("NodeName_Spouse"));
        JSONArray children = top.getJSONObject(0).getJSONArray("children");
        assertEquals("Ben", children.getJSONObject(0).getString("NodeName"));
        assertEquals("Cara", children.getJSONObject(1).getString("NodeName"));
        // Cara was inserted with parent level 1 and is stored at level 2.
        assertEquals(2, children.getJSONObject(1).getInt("NodeLevel"));
        // Four inserts into the group's tables are queued for sync.
        assertEquals(4, AppStart.column("SELECT Statement FROM SyncQueue WHERE Statement LIKE 'INSERT INTO %Tree_Group%'").size());
    }
}
