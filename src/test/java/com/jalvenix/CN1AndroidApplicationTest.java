/*
 * Checks CN1AndroidApplication's Android-side helpers under Robolectric against the test
 * application's private files. It covers small text files and length-prefixed large ones, random
 * hex ids, and Java escape decoding. It also covers foreground tracking driven by an activity's
 * lifecycle, the pending-notification file that FirebaseServiceExtended appends to and that
 * entries are removed from by id, and the debug and error traces posted to the backend. Tests read
 * back through the same helpers or through raw file access, so stored formats are pinned down byte
 * for byte where that matters.
 */
package com.jalvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.codename1.impl.android.CodenameOneActivity;

import java.io.FileInputStream;
import java.net.URLDecoder;
import java.util.List;
import java.util.Arrays;

import org.junit.Before;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Android side's own helpers: the private-file store, ids and text, foreground tracking and the
 * pending-notification file.
 */
@RunWith(RobolectricTestRunner.class)
public class CN1AndroidApplicationTest {
    /**
     * The name of the pending-notification file in the private files directory; the last test
     * checks that it is gone once emptied.
     */
    private static final String PENDING = "Groups$AndroidPendingNotifications";

    private Context app;

    @Before
    public void setUp() {
        // The Robolectric application whose private files directory every helper in these tests
        // reads and writes.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void smallFileRoundTripAndMissingFileGivesDefault() {
        CN1AndroidApplication.writeTxtFile("userRefId", "user-1", app);
        assertEquals("user-1", CN1AndroidApplication.readTxtFile("userRefId", "", app));
        // A key that was never written gives back the default passed in, not an empty string.
        assertEquals("none", CN1AndroidApplication.readTxtFile("neverWritten", "none", app));
    }

    @Test
    public void largeFileIsLengthThenUtf8() throws Exception {
        CN1AndroidApplication.writeLargeTxtFile("k", "hé", app);
        byte[] stored = new byte[7];
        try (FileInputStream in = app.openFileInput("k")) {
            assertEquals(7, in.read(stored));
        }
        // Worked layout: a 4-byte big-endian length of 3, then 'h' as 0x68 and 'é' as 0xC3 0xA9.
        // The length counts UTF-8 bytes, not the two characters.
        assertArrayEquals(new byte[]{0, 0, 0, 3, 0x68, (byte) 0xC3, (byte) 0xA9}, stored);
        assertEquals("hé", CN1AndroidApplication.readLargeTxtFile("k", "", app));
        assertEquals("[]", CN1AndroidApplication.readLargeTxtFile("missing", "[]", app));
    }

    @Test
    public void randomHexHasFixedLengthInUppercase() {
        assertTrue(CN1AndroidApplication.randomHex32().matches("[0-9A-F]{32}"));
        assertTrue(CN1AndroidApplication.randomHex16().matches("[0-9A-F]{16}"));
    }

    @Test
    public void unescapeJavaDecodesEscapes() {
        assertEquals("a\nb\t\"A", CN1AndroidApplication.unescapeJava("a\\nb\\t\\\"\\u0041"));
        // at most three octal digits are read: \101 is 'A', the 2 stays text
        assertEquals("A2", CN1AndroidApplication.unescapeJava("\\1012"));
    }

    @Test
    public void resumedActivityPutsAppInForeground() {
        // Creating and resuming an activity marks the app as in the foreground. After pause it is
        // no longer in the foreground but still counts as running.
        ActivityController<CodenameOneActivity> activity = Robolectric.buildActivity(CodenameOneActivity.class).create().resume();
        assertTrue(CN1AndroidApplication.isInForeground());
        activity.pause();
        assertFalse(CN1AndroidApplication.isInForeground());
        assertTrue(CN1AndroidApplication.isAppRunning());
    }

    @Test
    public void pendingNotificationsAreAppendedAndRemovedById() {
        FirebaseServiceExtended service = new FirebaseServiceExtended();
        // The message 'name;text' is split at its semicolon. Each entry then reads type, name,
        // text, id, sender, image flag, two fields left unchecked here, and the payload type at
        // index 8.
        service.appendPendingNotification("1", "Anna;Hello", "N1", "S1", "false", "{}", "SEND_MSG", app);
        service.appendPendingNotification("1", "Ben;Hi", "N2", "S2", "false", "{}", "SEND_MSG", app);

        String[] pending = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(2, pending.length);
        String[] first = pending[0].split(";");
        assertEquals(Arrays.asList("1", "Anna", "Hello", "N1", "S1", "false"), Arrays.asList(first).subList(0, 6));
        assertEquals("SEND_MSG", first[8]);

        // Entries are matched on their id field at index 3, so removing N1 leaves only the second
        // entry.
        CN1AndroidApplication.removePendingNotification("N1", app);
        pending = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(1, pending.length);
        assertEquals("N2", pending[0].split(";")[3]);

        // removing the last entry deletes the file
        CN1AndroidApplication.removePendingNotification("N2", app);
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
        assertFalse(Arrays.asList(app.fileList()).contains(PENDING));
    }

    @Test
    public void debugAndErrorTracesReachInsertTrace() throws Exception {
        backend.Backend.route("app-backend.example");
        // Clears what earlier tests posted, so the two traces sent below are the first two bodies.
        backend.Backend.get().received.clear();
        CN1AndroidApplication.sendDebugTrace("queue \"ok\" & done");
        CN1AndroidApplication.sendErrorTrace("failed");
        List<String> traces = backend.Backend.get().bodies("/insertTrace/");
        JSONObject debug = new JSONObject(traces.get(0));
        assertEquals("NativeAndroidDebug", debug.getString("type"));
        // The message travels URL-encoded inside the JSON body; the quotes and the ampersand come
        // back unchanged after decoding.
        assertEquals("queue \"ok\" & done", URLDecoder.decode(debug.getString("message"), "UTF-8"));
        assertEquals("NativeAndroidError", new JSONObject(traces.get(1)).getString("type"));
    }
}
