/*
 * Seeds Fair Group with Anna's node and an Events_Fair_Group row, launches the activity with a
 * LocalNotificationID extra built from that row's id, and checks the entry form, its recipients
 * page and its member page. A second row, with no member and no recipients, is opened through
 * AppLauncher.openLinkTarget and must show neither StatusBar nor button. The store and ids come
 * from MemberDetailsTest, so the entry's SourceMemberId matches the inserted node.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.data.AppSettings;

import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link opens its entry after the data is loaded (NetworkCache), with its pages: the entry's member and its recipients. */
@RunWith(RobolectricTestRunner.class)
public class LinkedEntryPagesTest {
    /**
     * HexFormat parses these 32 hex characters into the row's Id bytes, and the same string starts
     * the notification id.
     */
    static final String ENTRY = "0123456789ABCDEF0123456789ABCDEF";

    @Test
    public void aLinkedEntryOpensWithItsMemberAndRecipientsPages() throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().groupName = "Fair Group";
        // The group is opened before the inserts that use its tables.
        AppSettings.getInstance().openGroup("Fair Group");
        MemberDetailsTest.store.insertNode(MemberDetailsTest.ANNA, MemberDetailsTest.TOP, "0", "Anna", "Chair", "", "", "1", "10,20,30", "");
        // Recipients lists two entries, Anna and an id FF named Gone. No node is inserted for FF.
        AppSettings.getInstance().execute("INSERT INTO Events_Fair_Group (Id, SourceMemberId, Title, Comment, EventDate, EndDate, Recipients)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", HexFormat.of().parseHex(ENTRY), MemberDetailsTest.ANNA, "Summer fair",
                "Bring chairs", "2026-07-01 10:00", "2026-07-01 16:00",
                "[{\"id\":\"" + MemberDetailsTest.ANNA + "\",\"name\":\"Anna\"},{\"id\":\"FF\",\"name\":\"Gone\"}]");

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), GroupChartStub.class)
                .putExtra("LocalNotificationID", ENTRY + "_tok");
        Robolectric.buildActivity(GroupChartStub.class, launch).setup();
        AppStart.settle();
        z entry = u.c().B();
        assertEquals("Summer fair", entry.title());
        StatusBar recipients = AppStart.find(entry, StatusBar.class);
        // A StatusBar showing 2 is found, matching the two recipients in the JSON.
        assertNotNull(AppStart.find(recipients, "2"));

        // the recipients' page lists them; a recipient opens the member's details
        com.codename1.y.f_2 part = AppStart.find(recipients, com.codename1.y.f_2.class);
        u.c().a(part::press);
        AppStart.settle();
        z page = u.c().B();
        AppStart.press(page, "Anna");
        assertEquals("Anna", u.c().B().title());

        // the entry's member opens from the entry
        entry.co();
        AppStart.settle();
        AppStart.press(entry, "Anna");
        assertEquals("Anna", u.c().B().title());

        // an entry without a member and recipients gets no pages
        String lone = "FEDCBA9876543210FEDCBA9876543210";
        // Only Id, Title and the two dates are set, so SourceMemberId and Recipients are left out
        // of this row.
        AppSettings.getInstance().execute("INSERT INTO Events_Fair_Group (Id, Title, EventDate, EndDate) VALUES (?, ?, ?, ?)",
                HexFormat.of().parseHex(lone), "Quiet day", "2026-07-02 10:00", "2026-07-02 16:00");
        u.c().a(() -> AppLauncher.openLinkTarget(lone));
        AppStart.settle();
        assertEquals("Quiet day", u.c().B().title());
        assertNull(AppStart.find(u.c().B(), StatusBar.class));
        assertNull(AppStart.find(u.c().B(), com.codename1.y.f_2.class));
    }
}
