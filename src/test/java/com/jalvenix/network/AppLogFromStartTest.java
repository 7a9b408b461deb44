/*
 * Starts the app through AppStart as user U1 in group "Team A", then checks three things: opening
 * stored notifications, turning thrown exceptions into traces on the backend, and sharing a
 * captured chart as a PNG. Each step is followed by AppStart.settle or await, since the work spans
 * background threads.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.u;
import android.content.Intent;
import android.net.Uri;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;

import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** AppLog's tasks from the app's start: what opening a notification does, and reporting UI errors to the trace log. */
@RunWith(RobolectricTestRunner.class)
public class AppLogFromStartTest {
    /**
     * Ids written as 32 hex digits; AppStart.notification parses them into bytes for the Id
     * column, and the same strings are used to open and look them up.
     */
    private static final String CHAT_NOTIF = "33333333333333333333333333333333";
    private static final String EVENT_NOTIF = "44444444444444444444444444444444";

    /**
     * User and group are set before the activity is set up, so the main form that follows shows
     * the group "Team A".
     */
    private static GroupChartStub start() throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().groupName = "Team A";
        GroupChartStub activity = Robolectric.buildActivity(GroupChartStub.class).setup().get();
        AppStart.settle();
        return activity;
    }

    @Test
    public void notificationsOpenTheChatsOrTheCalendarAndLeadBackToTheMainForm() throws Exception {
        start();
        // The dates 1000 and 2000 order the two stored notifications.
        AppStart.notification(CHAT_NOTIF, "SEND_MSG", "Ben", "{}", 1000);
        // The event's payload names the signed-in group.
        AppStart.notification(EVENT_NOTIF, "Event", "Anna", "{\"GroupName\":\"Team A\"}", 2000);

        GroupChartStub.getApp().a(CHAT_NOTIF);
        AppStart.settle();
        // Opening the chat notification is expected to show "Chats", and Back is expected to lead
        // to the group's main form.
        assertEquals("Chats", u.c().B().title());
        assertTrue(u.c().B().press("Back"));
        AppStart.settle();
        assertEquals("Team A", u.c().B().title());

        GroupChartStub.getApp().a(EVENT_NOTIF);
        AppStart.settle();
        // The event is expected to open a month view whose title is the current month and year in
        // this format.
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(new java.util.Date()), u.c().B().title());
        assertTrue(u.c().B().press("Back"));
        AppStart.settle();
        assertEquals("Team A", u.c().B().title());
        // Opening each notification is expected to remove it from the store.
        assertNull(AppSettings.getInstance().getNotificationById(CHAT_NOTIF));
        assertNull(AppSettings.getInstance().getNotificationById(EVENT_NOTIF));
    }

    @Test
    public void aUiErrorIsReportedAsATraceAndATraceTheServerRefusesIsLogged() throws Exception {
        start();
        backend.Backend server = backend.Backend.get();
        // Traces stored earlier are counted so the checks only look at the new ones.
        int before = server.traces.size();

        u.c().a(() -> {
            throw new IllegalStateException("boom");
        });
        // The trace is sent from a background thread, so the test waits for the backend count to
        // grow.
        AppStart.await(() -> server.traces.size() == before + 1);
        // The trace's title is expected to be the user id, and its message to contain the
        // exception text.
        assertEquals("U1", server.traces.get(before).getString("title"));
        assertTrue(server.traces.get(before).getString("message").contains("boom"));

        // The next insertTrace reply is made a refusal; the app is then expected to log "trace not
        // stored" under the tag Groups and store nothing.
        server.answerNext("/insertTrace/", "{\"result\":\"refused\"}");
        u.c().a(() -> {
            throw new IllegalStateException("bang");
        });
        AppStart.await(() -> ShadowLog.getLogsForTag("Groups").stream().anyMatch(l -> l.msg.startsWith("trace not stored")));
        assertEquals(before + 1, server.traces.size());
    }

    @Test
    public void aCapturedChartIsSharedAsPng() throws Exception {
        GroupChartStub activity = start();
        assertTrue(u.c().B().press(Strings.getInstance().get("Hierarchy")));
        AppStart.settle();
        // Feeds the browser bridge a capture message carrying a 40 by 30 image, as the chart page
        // would.
        NetworkService.getInstance().browser.bridge("capture|" + MemberDetailsTest.png(40, 30));
        AppStart.settle();

        // The started intent wraps the actual send intent in EXTRA_INTENT.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        File png = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(png.getName().startsWith("chart-"));
        // A width of 40 shows the shared file holds the captured image.
        assertEquals(40, ImageIO.read(png).getWidth());
    }
}
