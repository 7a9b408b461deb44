/*
 * Checks editing a member from its details: an empty name brings up NameRequired and leaves the
 * stored node as it was, while a new name and a gallery image picked as photo are saved to the
 * store, shown as the title, queued as an UPDATE in SyncQueue and listed on the members screen.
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

/** A member edited from its details: name and photo saved through GroupTreeStore (NetworkRequestHandler). */
@RunWith(RobolectricTestRunner.class)
public class MemberEditTest {
    @Test
    public void editedNameAndPhotoAreSavedAndReadBack() throws Exception {
        z members = MemberDetailsTest.start("Edit Group");
        MemberDetailsTest.galleryAndDocument("Edit_Group");
        AppStart.press(members, "Anna");
        AppStart.press(u.c().B(), "Edit__");
        z editor = u.c().B();
        NavigationContainer name = AppStart.find(editor, NavigationContainer.class);
        // An empty name is refused before anything is written, so Name and CustomField1 keep their
        // seeded values.
        u.c().a(() -> name.setText(""));
        AppStart.press(editor, "Save__");
        MemberDetailsTest.closeMessage("NameRequired");
        assertEquals("Anna", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "Name"));
        assertEquals("10,20,30", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "CustomField1"));

        u.c().a(() -> name.setText("Anna Berg"));
        // Picking the 800-wide Summer image as photo; it is read back from CustomField1 at 400
        // wide, half the source width.
        AppStart.press(editor, "Summer");
        AppStart.press(editor, "Save__");
        assertEquals("Anna Berg", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "Name"));
        assertEquals("0", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "Type"));
        byte[] photo = Base64Codec.decode(MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "CustomField1"));
        assertEquals(400, com.codename1.y.ac.a(photo, 0, photo.length).m_());
        assertEquals("Anna Berg", u.c().B().title());
        // The doubled quotes escape the single quotes inside the SQL LIKE pattern, and % matches
        // the rest of the statement, so exactly one queued UPDATE of this group's table may carry
        // the new name.
        assertEquals(1, AppStart.column("SELECT Statement FROM SyncQueue WHERE Statement LIKE 'UPDATE Edit_Group SET name=''Anna Berg''%'").size());
        AppStart.press(u.c().B(), "Close__");
        assertEquals(members, u.c().B());
        assertNotNull(AppStart.find(members, "Anna Berg"));
    }
}
