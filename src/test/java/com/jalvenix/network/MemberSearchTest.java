/*
 * Checks the search screen opened from the members screen: an empty field finds nothing, part of a
 * name matches without regard to case, an emptied field keeps the last results, and a chosen
 * result opens its details. After two Back__ presses the members screen returns, and a new search
 * screen, titled with the localized Search__, searches again.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.io.ByteArrayOutputStream;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member search from the members screen (RequestDispatcher); its button is off while the field is empty. */
@RunWith(RobolectricTestRunner.class)
public class MemberSearchTest {
    @Test
    public void searchFindsTwoByPartOfANameAndOpensTheChosenOne() throws Exception {
        z members = MemberDetailsTest.start("Search Group");
        // Joanna, placed under Anna, makes anna match two names: Joanna, and Anna regardless of
        // case.
        MemberDetailsTest.store.insertNode("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC", MemberDetailsTest.ANNA, "1", "Joanna", "", "", "", "1", "1,2,3", "");
        AppStart.press(members, "Search__");
        z search = u.c().B();
        NavigationContainer text = AppStart.find(search, NavigationContainer.class);
        AppStart.press(search, "Search__");
        assertNull(AppStart.find(search, "Anna"));
        u.c().a(() -> text.setText("anna"));
        AppStart.press(search, "Search__");
        assertNotNull(AppStart.find(search, "Joanna"));
        assertNotNull(AppStart.find(search, "Anna"));
        assertNull(AppStart.find(search, "Ben"));

        u.c().a(() -> text.setText(""));
        // With the field empty the button is off, so this press leaves the earlier results
        // showing.
        AppStart.press(search, "Search__");
        assertNotNull(AppStart.find(search, "Joanna"));
        AppStart.press(search, "Joanna");
        assertEquals("Joanna", u.c().B().title());

        AppStart.press(u.c().B(), "Back__");
        AppStart.press(u.c().B(), "Back__");
        assertEquals(members, u.c().B());
        AppStart.press(members, "Search__");
        z again = u.c().B();
        assertEquals(Strings.getInstance().get("Search__"), again.title());
        u.c().a(() -> AppStart.find(again, NavigationContainer.class).setText("joan"));
        AppStart.press(again, "Search__");
        assertNotNull(AppStart.find(again, "Joanna"));
    }
}
