/*
 * Exercises the notification tray under Robolectric. Each test queues pending pushes with
 * FirebaseServiceExtended.appendPendingNotification, has CN1AndroidApplication or the native
 * controller post them, and reads the result back from the shadowed NotificationManager by int id.
 * setUp routes the backend, empties the captured job intents, puts the app in the background state
 * and writes the locale words and the chat-key list that the posted notifications are checked
 * against. Later tests follow a tap through OpenAppBridgeActivity, a dismissal through
 * GroupsReceiver and GroupsJobIntentService, and the controller's cancel calls.
 */
package com.jalvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.codename1.impl.android.CodenameOneActivity;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.nativebridge.NativeBridge;
import com.jalvenix.nativebridge.NativeBridge2;
import com.jalvenix.nativebridge.NativeBridgeAdapter;
import com.jalvenix.network.GroupChartStub;
import com.jalvenix.network.callbacks.Base64Codec;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * B2 the tray built from the pending queue, B3 opening the app from it, B4 dismissing from it, B9
 * the app's housekeeping calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJobWork.class)
public class NotificationTrayTest {
    /**
     * Chat key stored for conversation C1 in setUp; the picture test encrypts its image with this
     * key and IV, so the tray can only show the picture if it looks up the key for C1.
     */
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";
    /**
     * Push payload of the chat entries; its ConversationId C1 is the id the stored chat keys are
     * listed under.
     */
    private static final String CHAT = "{\"ConversationId\":\"C1\",\"ConversationObjectId\":\"O1\"}";

    private Context app;
    private ShadowNotificationManager tray;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both hosts the tray code reaches are sent to the test backend, whose recorded requests
        // the dismiss and picture tests inspect.
        backend.Backend.route("app-backend.example");
        backend.Backend.route("chat-backend.example");
        // The captured list is static and outlives each test, so it is emptied here to keep the
        // dismiss test's count of exactly one work item true.
        ShadowJobWork.work.clear();
        // In this state the tray tests expect Reply and Mark as read actions; the picture test
        // switches to STATE_UNKNOWN and then expects none.
        CN1AndroidApplication.appState = CN1AndroidApplication.AppState.STATE_BACKGROUND;
        // The shadow lets tests fetch a posted notification by the int id it was posted under, or
        // get null once it is cancelled.
        tray = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // These words are the ones the assertions look for: "Mark as read" in action titles and
        // "Notifications" in the summary title.
        CN1AndroidApplication.writeLargeTxtFile("androidNativeLocales",
                "{\"Notifications\":\"Notifications\",\"View\":\"View\",\"Reply\":\"Reply\",\"MarkAsRead\":\"Mark as read\"}", app);
        CN1AndroidApplication.writeLargeTxtFile("PersistedChatKeys", "[{\"ConversationId\":\"C1\",\"ChatKey\":\"" + KEY + "\"}]", app);
    }

    /**
     * Fixed first argument "1" and sender "S1"; the message is written as "Title;text", and S1 is
     * the sender whose icon the picture test stores.
     */
    private void pending(String type, String message, String notifId, String hasImage, String payload) {
        new FirebaseServiceExtended().appendPendingNotification("1", message, notifId, "S1", hasImage, payload, type, app);
    }

    /**
     * Joins action titles with spaces and tags an action that carries remote inputs with "+input",
     * giving for example "Reply+input Mark as read".
     */
    private static String actions(Notification n) {
        StringBuilder out = new StringBuilder();
        for (Notification.Action a : n.actions) out.append(a.title).append(a.getRemoteInputs() != null ? "+input" : "").append(' ');
        return out.toString().trim();
    }

    /**
     * String.valueOf turns a missing title into the text "null", so the comparison fails instead
     * of throwing.
     */
    private static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void textsOfOneSenderMergeWithActionsUnderAGroupSummary() throws Exception {
        // Two chat entries from the same sender and one group change: the chats are expected to
        // merge into id 1, the group change to get id 2, and the summary id 0, three in all.
        pending("SEND_MSG", "Anna;a", "O1", "false", CHAT);
        pending("SEND_MSG", "Anna;b", "O2", "false", CHAT);
        pending("GroupChange", "Team;Ben moved", "G1", "false", "{}");
        CN1AndroidApplication.showPersistedNotifications(app, true);

        Notification chat = tray.getNotification(1);
        assertEquals("Anna", title(chat));
        // The merged body ends the first text with a period before the line break: "a" and "b"
        // become "a.\nb".
        assertEquals("a.\nb", String.valueOf(chat.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("Reply+input Mark as read", actions(chat));
        Intent open = Shadows.shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(OpenAppBridgeActivity.class.getName(), open.getComponent().getClassName());
        // Both string ids ride on the one content intent, so opening it can clear every entry
        // merged into it.
        assertEquals("[\"O1\",\"O2\"]", open.getStringExtra("notifIds"));
        assertEquals(1, open.getIntExtra("androidNotifId", -1));

        Notification other = tray.getNotification(2);
        assertEquals("Team", title(other));
        assertEquals("View Mark as read", actions(other));

        Notification summary = tray.getNotification(0);
        // The summary counts posted notifications, not messages: the merged chat and the group
        // change make 2, even though three entries were queued.
        assertEquals("2 Notifications", title(summary));
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        // The summary's pushAction is expected to flag that one of its children is a chat message.
        assertTrue(Shadows.shadowOf(summary.contentIntent).getSavedIntent().getStringExtra("pushAction")
                .contains("'summaryContainsChatMsgs':'true'"));
        assertEquals(3, tray.size());
        // the merged ids both map to the one notification
        assertTrue(NativeBridge2.readJsonArray("notificationMap", app).toString().contains("{\"intId\":1,\"stringId\":\"O2\"}"));
    }

    @Test
    public void pictureIsFetchedFromTheBackendAndDecryptedWithTheChatKey() throws Exception {
        // Not running: the picture notification is then expected to have no actions at all.
        CN1AndroidApplication.appState = CN1AndroidApplication.AppState.STATE_UNKNOWN;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG gives real image bytes for the backend to serve and for the sender icon.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // This string is the image id inside the img tag, the key of the backend's image map and
        // the suffix of the persisted image file name.
        String title = "0123456789ABCDEF0123456789ABCDEF";
        // The backend answers the image with the IV and the AES ciphertext of the Base64 PNG, so
        // the notification must decrypt it with the chat key to get a picture.
        backend.Backend.get().images.put(title, new String[] {IV,
                CryptoHelper.encryptAesString(Base64Codec.encode(png.toByteArray()), KEY, IV)});
        backend.Backend.get().userIcons.put("S1", png.toByteArray());
        // the newest stored key for C1 is the one used
        CN1AndroidApplication.writeLargeTxtFile("PersistedChatKeys", "[{\"ConversationId\":\"C1\",\"ChatKey\":\"stale0123456789a\"},"
                + "{\"ConversationId\":\"C1\",\"ChatKey\":\"" + KEY + "\"}]", app);

        // The img tag is expected to be replaced in the text by the symbol asserted below,
        // followed by the rest of the message after its line break.
        pending("SEND_MSG", "Anna;<img id='" + title + "' preview=''>_</img>\nlook", "O1", "false", CHAT);
        // The second entry has hasImage "true" and is expected to carry the sender's stored icon
        // as its large icon.
        pending("SEND_MSG", "Ben;hello", "O2", "true", CHAT);
        CN1AndroidApplication.showPersistedNotifications(app, true);

        Notification picture = tray.getNotification(1);
        assertNotNull(picture.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("\uD83D\uDCF7\nlook", String.valueOf(picture.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The decrypted Base64 image is expected to be kept under persistedPushImg_ plus the image
        // id.
        assertEquals(Base64Codec.encode(png.toByteArray()), CN1AndroidApplication.readLargeTxtFile("persistedPushImg_" + title, "", app));
        // not running: no reply or dismiss
        assertEquals(0, picture.actions == null ? 0 : picture.actions.length);
        assertNotNull(tray.getNotification(2).getLargeIcon());
    }

    @Test
    public void openingANotificationClearsItAndStartsTheApp() {
        // A chat and a group change give ids 1 and 2, so the tap on id 1 must leave the group
        // change pending.
        pending("SEND_MSG", "Anna;a", "O1", "false", CHAT);
        pending("GroupChange", "Team;Ben moved", "G1", "false", "{}");
        CN1AndroidApplication.showPersistedNotifications(app, true);

        // Built as the content intent of notification 1 would carry it: action, string ids, int id
        // and the pushAction text to pass on.
        Intent tap = new Intent(app, OpenAppBridgeActivity.class).putExtra("action", "open").putExtra("notifIds", "[\"O1\"]")
                .putExtra("androidNotifId", 1).putExtra("pushAction", "{'action':'open','notifIds':['O1'],'androidNotifId':1}");
        // create() runs onCreate only; everything asserted below is expected to happen there.
        ActivityController<OpenAppBridgeActivity> bridge = Robolectric.buildActivity(OpenAppBridgeActivity.class, tap).create();

        String[] left = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(1, left.length);
        // Entries are ';'-separated, and the test expects the notification id at index 3.
        assertEquals("G1", left[0].split(";")[3]);
        assertNull(tray.getNotification(1));
        Intent started = Shadows.shadowOf(bridge.get()).getNextStartedActivity();
        assertEquals(GroupChartStub.class.getName(), started.getComponent().getClassName());
        assertEquals("{'action':'open','notifIds':['O1'],'androidNotifId':1}", started.getStringExtra("pushAction"));
        // An exact match, so no flags beyond NEW_TASK and CLEAR_TOP may be set on the launch
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertTrue(bridge.get().isFinishing());
    }

    @Test
    public void dismissRemovesTheEntryAndTellsTheBackend() throws Exception {
        pending("SEND_MSG", "Anna;a", "O1", "false", CHAT);
        pending("SEND_MSG", "Ben;b", "O2", "false", CHAT);
        CN1AndroidApplication.showPersistedNotifications(app, true);
        // Counts the backend's mark-seen calls made so far, so only the one the dismissal makes is
        // checked.
        int seen = backend.Backend.get().bodies("/markNotificationSeen/").size();

        // The receiver is expected to hand the work to the job scheduler rather than do it;
        // ShadowJobWork captures that intent.
        new GroupsReceiver().onReceive(app, new Intent(app, GroupsReceiver.class).putExtra("action", "markNotifAsRead")
                .putExtra("notifIds", "[\"O1\"]").putExtra("androidNotifId", 1));
        assertEquals(1, ShadowJobWork.work.size());
        // Robolectric runs no scheduled jobs, so the captured intent is handed to the service by
        // hand.
        Robolectric.buildService(GroupsJobIntentService.class).create().get().onHandleWork(ShadowJobWork.work.get(0));

        String[] left = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(1, left.length);
        assertEquals("O2", left[0].split(";")[3]);
        assertNull(tray.getNotification(1));
        assertEquals(seen + 1, backend.Backend.get().bodies("/markNotificationSeen/").size());
        // The test expects the request body's notifId field to read back as the text "null".
        assertEquals("null", new JSONObject(backend.Backend.get().bodies("/markNotificationSeen/").get(seen)).getString("notifId"));
    }

    @Test
    public void appHousekeepingCancelsByNumberByIdAndAll() throws Exception {
        // The Codename One activity is created before the native bridge and controller are used.
        Robolectric.buildActivity(CodenameOneActivity.class).create();
        com.codename1.x.c_2.a(NativeBridge.class, NativeBridgeAdapter.class);
        pending("GroupChange", "Team;one", "G1", "false", "{}");
        pending("GroupChange", "Club;two", "G2", "false", "{}");
        pending("GroupChange", "Band;three", "G3", "false", "{}");
        // Starting to listen is expected to post the three queued group changes as ids 1 to 3 plus
        // the summary, four in all.
        GroupsNativeController.getInstance().startListening();
        assertEquals(4, tray.size());

        // The test expects the number 3 to cancel the notification posted under int id 3.
        GroupsNativeController.getInstance().setBadgeCount(3);
        assertNull(tray.getNotification(3));
        // Cancels by string id: G2 was posted as id 2, which goes while id 1 stays.
        GroupsNativeController.getInstance().clearUser("G2");
        assertNull(tray.getNotification(2));
        assertNotNull(tray.getNotification(1));

        // Stopping is expected to clear everything: the tray, the pending queue and the id map,
        // which reads back as an empty JSON array.
        GroupsNativeController.getInstance().stopListening();
        assertEquals(0, tray.size());
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
        assertEquals(new JSONArray().toString(), CN1AndroidApplication.readLargeTxtFile("notificationMap", "", app));
    }
}
