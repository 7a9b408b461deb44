package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.codename1.y.u;
import com.jalvenix.CN1AndroidApplication;
import com.jalvenix.FirebaseServiceExtended;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.data.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** B5: push arrivals in the running app and the push actions the activity is handed. */
@RunWith(RobolectricTestRunner.class)
public class PendingNotificationsTest {
    /**
     * This is the conversation id in every message payload. The second step opens this chat.
     */
    private static final String CHAT = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private Application app;
    private ActivityController<GroupChartStub> activity;

    /** A chat message push from Ben, stored by the sync and recorded by the Android side as it arrives. */
    private void messagePush(String notifId) {
        String payload = "{\"ConversationId\":\"" + CHAT + "\",\"ConversationObjectId\":\"" + notifId + "\",\"Message\":\"hi\"}";
        AppStart.notification(notifId, "SEND_MSG", "Ben", payload, System.currentTimeMillis());
        // This records the entry in the pending file that
        // CN1AndroidApplication.getPendingNotifications reads back later.
        Robolectric.buildService(FirebaseServiceExtended.class).get().appendPendingNotification("1", "Ben;hi", notifId, "U2",
                "false", payload, "SEND_MSG", app);
    }

    /** The activity handed a push action, as the notification's open bridge restarts it. */
    private void pushAction(String json) throws Exception {
        // The pause and resume around setIntent mimic a restart, so the activity picks up the new
        // pushAction.
        activity.pause();
        activity.get().setIntent(new Intent(app, GroupChartStub.class).putExtra("pushAction", json));
        activity.resume();
        AppStart.settle();
    }

    private int trayCount() {
        return ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications().length;
    }

    @Test
    public void pushesAlertUnlessTheirChatIsOpenAndPushActionsOpenDismissAndSummarize() throws Exception {
        AppStart.prepare();
        app = RuntimeEnvironment.getApplication();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().groupName = "Team A";
        activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        AppSettings db = AppSettings.getInstance();

        // a message for a chat that is not open: the tray shows it and the stored notification goes
        messagePush("11111111111111111111111111111111");
        AppLauncher.showMessage("11111111111111111111111111111111");
        AppStart.settle();
        assertEquals(2, trayCount()); // the message and the group summary
        assertNull(db.getNotificationById("11111111111111111111111111111111"));

        // with its chat open the message raises no alert
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        AppState.getInstance().currentChatId = CHAT;
        messagePush("22222222222222222222222222222222");
        AppLauncher.showMessage("22222222222222222222222222222222");
        AppStart.settle();
        assertEquals(0, trayCount());
        assertNull(db.getNotificationById("22222222222222222222222222222222"));
        // This is reset so later pushes are not treated as arriving in the open chat.
        AppState.getInstance().currentChatId = "";

        // "open": the entry leaves the pending file and the notification's action (the chats) runs
        messagePush("33333333333333333333333333333333");
        // The notification is named by its stored id. androidNotifId is the tray id.
        pushAction("{'action':'open','notifIds':['33333333333333333333333333333333'],'androidNotifId':1}");
        assertNull(db.getNotificationById("33333333333333333333333333333333"));
        assertEquals("Chats", u.c().B().title());
        for (String record : CN1AndroidApplication.getPendingNotifications(app)) {
            assertEquals(false, record.contains("33333333333333333333333333333333"));
        }

        // "dismiss": the notification is removed, its id given with dashes
        AppStart.notification("44444444444444444444444444444444", "GroupChange", "Anna", "{\"GroupName\":\"Team A\"}", 1);
        // The dashed id still finds the notification stored without dashes.
        pushAction("{'action':'dismiss','notifIds':['44444444-4444-4444-4444-444444444444'],'androidNotifId':2}");
        assertNull(db.getNotificationById("44444444444444444444444444444444"));

        // an action that is not JSON changes nothing
        AppStart.notification("55555555555555555555555555555555", "GroupChange", "Anna", "{\"GroupName\":\"Team A\"}", 2);
        // The one notification left is this one, so the dismiss removed only its own.
        pushAction("open 55555555555555555555555555555555");
        assertEquals(1, db.getAllNotifications().size());
        assertEquals("Chats", u.c().B().title());

        // "summary" without chat messages: the tray is cleared and the notifications page opens
        pushAction("{'action':'summary','notifIds':['x'],'androidNotifId':0,'summaryContainsChatMsgs':'false'}");
        assertEquals("Notifications", u.c().B().title());
        // The summary empties the whole pending file, not just the listed ids.
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
    }
}
