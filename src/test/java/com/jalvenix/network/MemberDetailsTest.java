/*
 * Drives the app under Robolectric to Anna's details and checks her fields, her full-size gallery
 * image, her documents written out as files, the EmptyFile message for an empty document, and
 * Close__ leading back member by member. The static helpers and the shared store serve the other
 * member tests, and start comes first in each, because it prepares the app and seeds Anna and Ben.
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

/** A member tapped on the members screen shows its fields, gallery and documents (NetworkManager). Its helpers serve the other member tests. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailsTest {
    static final String TOP = "00000000000000000000000000000000";
    /**
     * Member ids of 32 hex characters, passed as strings to the store and parsed by HexFormat into
     * 16 bytes where a table Id column needs raw bytes.
     */
    static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    static final String BEN = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB";
    static final String GALLERY = "EEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE";
    static final GroupTreeStore store = new GroupTreeStore();

    /** Starts the app in the group, puts Anna and Ben in through the store and opens the members screen. */
    static z start(String group) throws Exception {
        AppStart.prepare();
        AppState.getInstance().groupName = group;
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        // Ben's parent is Anna, so he is the member below her that her details link to; both get
        // CustomField1 10,20,30, which later tests read back to show that a refused edit left it
        // alone.
        store.insertNode(ANNA, TOP, "0", "Anna", "Chair", "anna@mail.example", "", "1", "10,20,30", "");
        store.insertNode(BEN, ANNA, "1", "Ben", "", "", "", "1", "10,20,30", "");
        AppStart.press(u.c().B(), "Members");
        return u.c().B();
    }

    /**
     * Makes a black w by h PNG with AWT and returns it Base64 encoded; tests tell images apart by
     * width alone, e.g. png(20, 10) as a preview and png(800, 400) as the full image.
     */
    static String png(int w, int h) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return Base64Codec.encode(out.toByteArray());
    }

    /** A gallery image and a document of Anna, as the server's sync stores them (no write path in the app). */
    static void galleryAndDocument(String g) throws Exception {
        // Callers pass the group name with underscores for spaces, so Details Group writes to
        // Galleries_Details_Group; SourceMemberId makes both rows Anna's.
        AppSettings.getInstance().execute("INSERT INTO Galleries_" + g + " (Id, SourceMemberId, Note, Preview, Image) VALUES (?, ?, ?, ?, ?)",
                HexFormat.of().parseHex(GALLERY), ANNA, "Summer", png(20, 10), png(800, 400));
        AppSettings.getInstance().execute("INSERT INTO Documents_" + g + " (Id, SourceMemberId, Name, Format, Size, Data) VALUES (?, ?, ?, ?, ?, ?)",
                HexFormat.of().parseHex(ANNA), ANNA, "minutes.txt", "txt", "5", Base64Codec.encode("notes".getBytes()));
    }

    static void closeMessage(String key) throws Exception {
        assertTrue(AppStart.screen(), AppStart.screen().contains(Strings.getInstance().get(key)));
        AppStart.press(t.current(), "OK__");
    }

    @Test
    public void memberTappedShowsFieldsGalleryAndDocuments() throws Exception {
        z members = start("Details Group");
        // The rows go in after the members screen is open but before Anna is pressed, so her
        // details find them.
        galleryAndDocument("Details_Group");
        AppStart.press(members, "Anna");
        z details = u.c().B();
        assertEquals("Anna", details.title());
        assertNotNull(AppStart.find(details, "Chair"));
        assertNotNull(AppStart.find(details, "anna@mail.example"));
        assertNotNull(AppStart.find(details, "Summer"));
        AppStart.press(details, "Summer");
        // The viewer must show the 800-wide Image column, not the 20-wide Preview.
        assertEquals(800, ((t) u.c().B()).J(true).stream().map(c -> ((com.codename1.y.ah) c).i()).findFirst().get().m_());
        t.current().cr();
        AppStart.settle();
        AppStart.press(details, "minutes.txt");
        assertEquals("notes", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(com.codename1.m.k.a().c() + "minutes.txt"))));

        // Size 0 and empty Data, with BEN's bytes as Id so it differs from the minutes.txt row.
        AppSettings.getInstance().execute("INSERT INTO Documents_Details_Group (Id, SourceMemberId, Name, Format, Size, Data) VALUES (?, ?, ?, ?, ?, ?)",
                HexFormat.of().parseHex(BEN), ANNA, "empty.txt", "txt", "0", "");
        // the member below, from the details, returns to them; their Close__ to the members screen
        AppStart.press(details, "Ben");
        assertEquals("Ben", u.c().B().title());
        AppStart.press(u.c().B(), "Close__");
        assertEquals("Anna", u.c().B().title());
        AppStart.press(u.c().B(), "Close__");
        // The two presses lead back to the same screen object that start returned.
        assertEquals(members, u.c().B());
        AppStart.press(members, "Anna");
        AppStart.press(u.c().B(), "empty.txt");
        closeMessage("EmptyFile");
        assertFalse(new java.io.File(com.codename1.m.k.a().c() + "empty.txt").exists());
    }
}
