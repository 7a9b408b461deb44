/*
 * Checks the notifications page opened from the main form. The newest ten show first and ShowMore
 * loads the rest. The unread row is tinted, and its user's icon, fetched from the backend, is
 * stored back into its row. Every notification is read by the end. store inserts rows the way the
 * server's sync leaves them.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications list from the main form: rows per type, unread tint, user icons, pages, read marks. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPageTest {

    /** Stores a notification as the server's sync does. */
    private static void store(int n, String body, String groupId, String title, boolean read) {
        AppSettings db = AppSettings.getInstance();
        db.getAllNotifications();
        // Id is n padded to 32 digits and parsed into 16 bytes, and Date is n, so a higher n is
        // newer; Body carries the kind and Payload's GroupName supplies the Team A in each label.
        db.execute("INSERT INTO NotificationsU1 (Id, Type, Title, Body, GroupId, Payload, Date, Read) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                java.util.HexFormat.of().parseHex(String.format("%032d", n)), "", title, body, groupId,
                "{\"GroupName\":\"Team A\"}", n, read ? 1 : 0);
    }

    @Test
    public void storedNotificationsAreListedTenPerPageWithUserIconsAndMarkedRead() throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "U1";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        backend.Backend.get().userIcons.put("U7", png.toByteArray());
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        store(1, "Event", "", "", true);
        for (int n = 2; n <= 10; n++) store(n, "NewUser", "", "", true);
        store(11, "GroupChange", "http", "U7", false);

        assertTrue(u.c().B().press("Notifications"));
        AppStart.settle();
        z page = u.c().B();
        assertEquals("Notifications", page.title());
        // the newest ten, the unread one tinted; its user's icon came from the backend and is kept
        StatusBar unread = (StatusBar) AppStart.find(page, Strings.getInstance().get("GroupChange") + " Team A").au().au();
        assertEquals(65280, unread.W().c());
        // The fetched icon is kept Base64 in the GroupId column of the Date 11 row, in place of
        // its stored value.
        assertEquals(java.util.Base64.getEncoder().encodeToString(png.toByteArray()),
                AppStart.column("SELECT GroupId FROM NotificationsU1 WHERE Date = 11").get(0));
        // Ten per page, newest first, so page one runs from n = 11 down to 2, and the Event row at
        // n = 1 shows only after ShowMore.
        assertNull(AppStart.find(page, Strings.getInstance().get("CalendarChanges") + " Team A"));
        assertNotNull(AppStart.find(page, Strings.getInstance().get("ShowMore")));

        // the next page holds the oldest one
        assertTrue(page.press(Strings.getInstance().get("ShowMore")));
        AppStart.settle();
        assertNotNull(AppStart.find(page, Strings.getInstance().get("CalendarChanges") + " Team A"));

        List<String> read = AppStart.column("SELECT Read FROM NotificationsU1 WHERE Read = 0");
        assertTrue(read.isEmpty());
    }
}
