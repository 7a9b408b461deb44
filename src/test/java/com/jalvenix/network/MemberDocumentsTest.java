/*
 * Checks the documents dialog in a member's details: a name that is typed and confirmed with done
 * hides documents not holding it, All__ shows them again, and a selected document opened with
 * Open__ is written out as a file with its decoded text.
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

/** The documents dialog of a member's details (NetworkManager): a typed name keeps the documents holding it, a chosen one is opened by Open__. */
@RunWith(RobolectricTestRunner.class)
public class MemberDocumentsTest {
    @Test
    public void documentsFilteredByNameAndOpenedTogether() throws Exception {
        z members = MemberDetailsTest.start("Documents Group");
        MemberDetailsTest.galleryAndDocument("Documents_Group");
        AppStart.press(members, "Anna");
        AppStart.press(u.c().B(), "Documents__");
        t dialog = t.current();
        NavigationContainer name = AppStart.find(dialog, NavigationContainer.class);
        // The text and done are applied on the app side before settle; agenda matches no document
        // name, so minutes.txt should disappear.
        u.c().a(() -> name.setText("agenda"));
        u.c().a(() -> name.editor.done());
        AppStart.settle();
        assertNull(AppStart.find(dialog, "minutes.txt"));
        // All__ brings back the full list, and the document must be selected before Open__ writes
        // it.
        AppStart.press(dialog, "All__");
        AppStart.press(dialog, "minutes.txt");
        AppStart.press(dialog, "Open__");
        assertEquals("notes", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(com.codename1.m.k.a().c() + "minutes.txt"))));
    }

}
