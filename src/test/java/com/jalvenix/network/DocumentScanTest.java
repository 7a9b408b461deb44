/*
 * Covers scanning pages into a member's documents and editing the page list before saving. It also
 * opens a saved scan, refuses an empty stored document and shares a gallery image as PNG. Each
 * test starts the activity in Scan Group, adds a member through GroupTreeStore and steers the
 * screens with press, which looks keys up through Strings and settles after each press. Pictures
 * are handed in as encoded JPEG bytes from image. Results are read from the Documents_Scan_Group
 * table, whose Data for a scan is a JSON array of Base64 page images.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** H8, H9 and I1's documents: scanning a member's pages, opening a scan, sharing a gallery image as PNG. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScanTest {
    private static final String TOP = "00000000000000000000000000000000";
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    /**
     * Kept so the share test can read the next started activity from its shadow.
     */
    private ActivityController<GroupChartStub> activity;

    /** Starts the app in a group holding Anna and opens her documents from the main form. */
    private void openAnnasDocuments() throws Exception {
        openDocuments(ANNA, "Anna");
    }

    /** Starts the app in a group holding the member and opens the member's documents from the main form. */
    private void openDocuments(String id, String name) throws Exception {
        start();
        new GroupTreeStore().insertNode(id, TOP, "0", name, "", "", "", "1", "", "");
        press("Documents");
        press(name);
    }

    /** Opens the member's documents and scans three pages at full quality: 300 x 50, then 200 and 100 wide at height. */
    private void scanThreePages(String id, String name, int height) throws Exception {
        openDocuments(id, name);
        // Quality 1.0 lets the 300, 200 and 100 widths checked later reach the saved pages
        // unchanged.
        com.codename1.m.v.a("ScannerQuality", "1.0");
        press("Scan__");
        // Only the first picture is 300 by 50; the later ones use the height passed in.
        com.codename1.c.b_2.give(image(300, 50, "jpg"), null);
        press("Scan__");
        // Each later picture is followed by ScanMore, so three pages are in the list before
        // Done__.
        for (int width : new int[] {200, 100}) {
            com.codename1.c.b_2.give(image(width, height, "jpg"), null);
            press("ScanMore");
        }
        press("Done__");
    }

    /** Starts the app from its launcher in the group; a later start resumes on the form left, so it goes back to the main form. */
    private void start() throws Exception {
        AppStart.prepare();
        AppState.getInstance().groupName = "Scan Group";
        activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        if (!"Scan Group".equals(u.c().B().title())) {
            u.c().a(() -> new MainScreen().show(false, null));
            AppStart.settle();
        }
    }

    private static void press(String key) throws Exception {
        assertTrue(AppStart.screen(), u.c().B().press(Strings.getInstance().get(key)));
        AppStart.settle();
    }

    /**
     * Encodes an all-black image of the given size. ImageIO.write returns false and writes nothing
     * when it has no writer for the format.
     */
    private static byte[] image(int width, int height, String format) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    @Test
    public void twoScannedPagesAreSavedScaledAndOpenAsOneDocument() throws Exception {
        openAnnasDocuments();
        press("Scan__");
        // the quality chosen in the scanner scales the next pictures
        press("ScannerQuality");
        press("50%");
        com.codename1.c.b_2.give(image(2000, 1000, "jpg"), null);
        press("Scan__");
        press("ScanMore");
        press("Done__");
        press("Save__");

        File[] saved = new File(com.jalvenix.network.callbacks.AppLog.getInstance().getScanDirectory()).listFiles();
        // Two files land in the scan folder, yet they form a single document row of format scan
        // whose Data lists two pages.
        assertEquals(2, saved.length);
        assertEquals(1200, ImageIO.read(saved[0]).getWidth());
        List<String> names = AppStart.column("SELECT Name FROM Documents_Scan_Group WHERE SourceMemberId = '" + ANNA + "' AND Format = 'scan'");
        assertEquals(1, names.size());
        JSONArray pages = new JSONArray(AppStart.column("SELECT Data FROM Documents_Scan_Group WHERE SourceMemberId = '" + ANNA + "'").get(0));
        assertEquals(2, pages.length());
        assertEquals(600, ImageIO.read(new java.io.ByteArrayInputStream(Base64Codec.decode(pages.getString(1)))).getHeight());

        press(names.get(0));
        assertEquals(names.get(0), u.c().B().title());
        // Opening the document shows a form titled with its name, and J(false) is expected to give
        // two entries there.
        assertEquals(2, u.c().B().J(false).size());
    }

    @Test
    public void scannedPagesAreReorderedAndDeletedBeforeTheyAreKept() throws Exception {
        // With a height of 50 the pages are 300x50, 200x50 and 100x50, so each can be told apart
        // by its width.
        scanThreePages("BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB", "Ben", 50);
        String page = Strings.getInstance().get("Page");
        // Up on the first page leaves the order; page 2 moved up comes first; page 3 deleted
        press("Up");
        press(page + " 2");
        press("Up");
        // The > marks the selected page. After Up on page 2 the order is 2, 1, 3.
        assertTrue(AppStart.screen(), AppStart.screen().matches("(?s).*> " + page + " 2.*" + page + " 1.*" + page + " 3.*"));
        press(page + " 3");
        press("Delete__");
        press("Save__");

        JSONArray pages = new JSONArray(AppStart.column("SELECT Data FROM Documents_Scan_Group WHERE SourceMemberId = 'BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB'").get(0));
        // With page 3 deleted, the saved order is page 2, 200 wide, then page 1, 300 wide.
        assertEquals(2, pages.length());
        assertEquals(200, ImageIO.read(new java.io.ByteArrayInputStream(Base64Codec.decode(pages.getString(0)))).getWidth());
        assertEquals(300, ImageIO.read(new java.io.ByteArrayInputStream(Base64Codec.decode(pages.getString(1)))).getWidth());
    }

    @Test
    public void twoScannedPagesAreMergedIntoOne() throws Exception {
        // With a height of 40 the pages are 300x50, 200x40 and 100x40.
        scanThreePages("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC", "Cleo", 40);
        String page = Strings.getInstance().get("Page");
        // Merge twice on one page only picks it; Cancel__ drops the pick
        press("Merge");
        press("Merge");
        press("Cancel__");
        // No page is left with the + mark of a merge pick.
        assertFalse(AppStart.screen(), AppStart.screen().contains("+ "));
        press("Merge");
        press(page + " 3");
        press("Merge");
        press("Save__");

        JSONArray pages = new JSONArray(AppStart.column("SELECT Data FROM Documents_Scan_Group WHERE SourceMemberId = 'CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC'").get(0));
        assertEquals(2, pages.length());
        BufferedImage merged = ImageIO.read(new java.io.ByteArrayInputStream(Base64Codec.decode(pages.getString(0))));
        // Merging page 1 with page 3 stacks them: the width is the wider one, 300, and the height
        // is 50 + 40 = 90. Page 2 stays second, 200 wide.
        assertEquals(300, merged.getWidth());
        assertEquals(90, merged.getHeight());
        assertEquals(200, ImageIO.read(new java.io.ByteArrayInputStream(Base64Codec.decode(pages.getString(1)))).getWidth());
    }

    @Test
    public void aPagePickedForAMergeAndDeletedIsNotMergedInto() throws Exception {
        scanThreePages("DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD", "Dora", 40);
        String page = Strings.getInstance().get("Page");
        // page 1 picked, then deleted: Merge on page 2 picks it, page 3 merged below it
        press("Merge");
        press("Delete__");
        press("Merge");
        // Deleting the picked page 1 leaves no pick, so Merge now picks page 2, which is first and
        // selected.
        assertTrue(AppStart.screen(), AppStart.screen().matches("(?s).*> \\+ " + page + " 2.*" + page + " 3.*"));
        press(page + " 3");
        press("Merge");
        press("Save__");

        JSONArray pages = new JSONArray(AppStart.column("SELECT Data FROM Documents_Scan_Group WHERE SourceMemberId = 'DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD'").get(0));
        assertEquals(1, pages.length());
        BufferedImage merged = ImageIO.read(new java.io.ByteArrayInputStream(Base64Codec.decode(pages.getString(0))));
        // Page 2 and page 3 stacked give max(200, 100) = 200 wide and 40 + 40 = 80 high, and this
        // is the only page left.
        assertEquals(200, merged.getWidth());
        assertEquals(80, merged.getHeight());
    }

    @Test
    public void aCameraErrorStopsTheScanSession() throws Exception {
        openAnnasDocuments();
        z documents = u.c().B();
        press("Scan__");
        assertTrue(AppLauncher.ScanSession.isStarted());
        // Bytes that are not an image end the session, return to the same documents form and store
        // no row.
        com.codename1.c.b_2.give("no picture".getBytes(), null);
        press("Scan__");
        assertFalse(AppLauncher.ScanSession.isStarted());
        assertEquals(documents, u.c().B());
        assertEquals(0, AppStart.column("SELECT Name FROM Documents_Scan_Group").size());
    }

    @Test
    public void anEmptyDocumentIsRefused() throws Exception {
        start();
        // The row is written directly with empty Data and Size 0, with the bytes {1} as Id, under
        // the top node.
        AppSettings.getInstance().execute("INSERT INTO Documents_Scan_Group (Id, SourceMemberId, Name, Format, Size, Data) "
                + "VALUES (?, ?, 'notes.txt', 'txt', '0', '')", new byte[]{1}, TOP);
        press("Documents");
        press(Strings.getInstance().get("Top Node"));
        press("notes.txt");
        assertTrue(AppStart.screen(), AppStart.screen().contains(Strings.getInstance().get("EmptyFile")));
    }

    @Test
    public void aGalleryImageIsSharedAsPng() throws Exception {
        start();
        AppSettings.getInstance().execute("INSERT INTO Galleries_Scan_Group (Id, SourceMemberId, Note, Preview, Image) VALUES (?, ?, 'Garden', ?, ?)",
                new byte[]{2}, TOP, Base64Codec.encode(image(20, 10, "jpg")), Base64Codec.encode(image(300, 200, "jpg")));
        press("Documents");
        press(Strings.getInstance().get("Top Node"));
        press("Garden");
        press("Share");

        // As in the export test, the chooser wraps the send intent, and its stream Uri is a file
        // path.
        Intent send = shadowOf(activity.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        File png = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // 0x89 opens the PNG signature, so the stored JPEG was converted. The 300 width shows the
        // full Image was used, not the 20-wide Preview.
        assertEquals((byte) 0x89, Files.readAllBytes(png.toPath())[0]);
        assertEquals(300, ImageIO.read(png).getWidth());
    }
}
