package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.data.AppSettings;

import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A6: a local-notification or link value handed to the launcher, before and after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PushValueTest {
    private static final String ENTRY = "0123456789ABCDEF0123456789ABCDEF";
    private static final String JOIN_NOTIF = "11111111111111111111111111111111";
    private static final String GROUP_NOTIF = "22222222222222222222222222222222";

    @Test
    public void valuesOpenTheLinkedEntryOrTheNotificationsAction() throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().groupName = "Team A";
        AppSettings db = AppSettings.getInstance();
        // The table is named after the group, with Team A becoming Events_Team_A, which is where
        // the linked entry is looked up.
        db.execute("CREATE TABLE Events_Team_A (Id BLOB PRIMARY KEY, Title TEXT, Comment TEXT, EventDate TEXT, EndDate TEXT)");
        // The entry's 32 hex characters are stored as a 16-byte Id.
        db.execute("INSERT INTO Events_Team_A VALUES (?, ?, ?, ?, ?)", HexFormat.of().parseHex(ENTRY),
                "Summer fair", "Bring chairs", "2026-07-01 10:00", "2026-07-01 16:00");
        AppStart.notification(JOIN_NOTIF, "NewUser", "Ben", "{\"GroupName\":\"Team A\"}", 1000);
        // This notification has date 2000, the later of the two, so the empty value below selects
        // it.
        AppStart.notification(GROUP_NOTIF, "GroupChange", "Anna", "{\"GroupName\":\"Team A\"}", 2000);

        // a link value arriving with the launch waits for the start, then opens its entry over the main form
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), GroupChartStub.class)
                .putExtra("LocalNotificationID", ENTRY + "_tok");
        Robolectric.buildActivity(GroupChartStub.class, launch).setup();
        AppStart.settle();
        z entry = u.c().B();
        assertEquals("Summer fair", entry.title());
        assertNotNull(AppStart.find(entry, "Bring chairs"));
        // The pending value is cleared once handled, so it is not replayed.
        assertEquals("", AppState.getInstance().pendingPushValue);
        // Opening a link removes no notification.
        assertEquals(2, db.getAllNotifications().size());

        // a notification id: that notification is removed and its action (the main form) runs
        GroupChartStub.getApp().a(JOIN_NOTIF);
        AppStart.settle();
        assertNull(db.getNotificationById(JOIN_NOTIF));
        assertEquals("Team A", u.c().B().title());

        // an id that matches none removes nothing and opens nothing
        u.c().B().press("Chats");
        AppStart.settle();
        GroupChartStub.getApp().a("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
        AppStart.settle();
        assertEquals(1, db.getAllNotifications().size());
        assertEquals("Chats", u.c().B().title());

        // an empty value takes the latest notification
        GroupChartStub.getApp().a("");
        AppStart.settle();
        assertEquals(0, db.getAllNotifications().size());
        assertEquals("Team A", u.c().B().title());
    }
}
