/*
 * Uses MemberDetailsTest.start to set up Below Group, then opens Anna's Options and Below pages
 * and checks the database through below(). below() lists the names whose ParentId, in hex, equals
 * Anna's id. insert fills the first NavigationContainer on the current form, presses Insert, then
 * presses Save on whatever form is current after that.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The members below a member, from its option menu (NetworkOps): one inserted and saved under it, one deleted; a row with no name is not inserted. */
@RunWith(RobolectricTestRunner.class)
public class MemberBelowTest {
    static List<String> below() throws Exception {
        // ORDER BY Name makes the list comparisons independent of the order in which rows were
        // inserted.
        return AppStart.column("SELECT Name FROM Below_Group WHERE hex(ParentId) = '" + MemberDetailsTest.ANNA + "' ORDER BY Name");
    }

    static void insert(String name) throws Exception {
        z form = u.c().B();
        NavigationContainer field = AppStart.find(form, NavigationContainer.class);
        u.c().a(() -> field.setText(name));
        AppStart.press(form, "Insert__");
        AppStart.press(u.c().B(), "Save__");
    }

    @Test
    public void aMemberIsInsertedBelowSavedAndDeleted() throws Exception {
        z members = MemberDetailsTest.start("Below Group");
        AppStart.press(members, "Anna");
        AppStart.press(u.c().B(), "Options__");
        AppStart.press(u.c().B(), "Below__");
        assertNotNull(AppStart.find(u.c().B(), "Ben"));
        // A name of a single space inserts nothing, so Ben stays alone below Anna.
        insert(" ");
        assertEquals(List.of("Ben"), below());
        insert("Cara");
        assertEquals(List.of("Ben", "Cara"), below());
        // Cara, inserted below Anna, is stored with NodeLevel 2.
        assertEquals("2", AppStart.column("SELECT NodeLevel FROM Below_Group WHERE Name = 'Cara'").get(0));
        AppStart.press(u.c().B(), "Delete__");
        assertEquals(List.of("Cara"), below());
        // Two Back presses lead to a page that lists Cara, and Close then returns to the original
        // members form, which lists her as well.
        AppStart.press(u.c().B(), "Back__");
        AppStart.press(u.c().B(), "Back__");
        assertNotNull(AppStart.find(u.c().B(), "Cara"));
        AppStart.press(u.c().B(), "Close__");
        assertEquals(members, u.c().B());
        assertNotNull(AppStart.find(members, "Cara"));
    }
}
