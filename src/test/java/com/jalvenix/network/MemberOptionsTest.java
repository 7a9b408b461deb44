/*
 * Checks a member's Options__ menu: its Edit__ refuses an email without the name@host form, shows
 * Invalid__ and keeps the stored Email, and its Delete__ removes Ben, so that only the top node
 * and Anna remain in the group table and Ben is gone from the screen.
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

/** A member's option menu deletes it with the members below it, and its Edit__ refuses an email that is not name@host (NetworkOps). */
@RunWith(RobolectricTestRunner.class)
public class MemberOptionsTest {
    @Test
    public void optionsDeleteAMember() throws Exception {
        z members = MemberDetailsTest.start("Options Group");
        AppStart.press(members, "Anna");
        AppStart.press(u.c().B(), "Options__");
        AppStart.press(u.c().B(), "Edit__");
        z editor = u.c().B();
        // The editor holds several NavigationContainer fields, so the email one is picked by its
        // seeded text; findFirst().get() throws NoSuchElementException if no field matches.
        NavigationContainer email = (NavigationContainer) editor.p().J(true).stream().filter(c -> c instanceof NavigationContainer
                && ((NavigationContainer) c).getTextValue().equals("anna@mail.example")).findFirst().get();
        u.c().a(() -> email.setText("anna at mail"));
        AppStart.press(editor, "Save__");
        MemberDetailsTest.closeMessage("Invalid__");
        assertEquals("anna@mail.example", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "Email"));
        u.c().a(() -> members.co());
        AppStart.settle();
        AppStart.press(members, "Ben");
        AppStart.press(u.c().B(), "Options__");
        AppStart.press(u.c().B(), "Delete__");
        // The top node's name comes from Strings, so the expected list follows the locale, and
        // ORDER BY NodeLevel gives a fixed order to compare.
        assertEquals(List.of(Strings.getInstance().get("Top Node"), "Anna"), AppStart.column("SELECT Name FROM Options_Group ORDER BY NodeLevel"));
        assertNull(AppStart.find(u.c().B(), "Ben"));

    }
}
