/*
 * Drives FirebaseServiceExtended.onMessageReceived under Robolectric with pushes built from a data
 * map. It checks the three places a push can leave a mark: the send queue (receipts and resend
 * requests), the pending-notification file, and the notification tray. Each test starts in the
 * background with the current user and this device's push id stored. It then sets up stored chat
 * keys, block, mute and seen lists, or the device's RSA pair as needed. Message texts are
 * encrypted with the app's own AES helper and chat keys are sealed to this device's RSA public
 * key, so decryption runs for real.
 */
package com.jalvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvenix.nativebridge.NativeBridge2;
import com.jalvenix.network.callbacks.Crypto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** B1: a chat push arriving through FirebaseServiceExtended.onMessageReceived, by payloadType. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceExtendedTest {
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    private Context app;
    private FirebaseServiceExtended service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Routes both backend hosts to the test backend before any push is handled.
        backend.Backend.route("app-backend.example");
        backend.Backend.route("chat-backend.example");
        // Pushes reach the tray in the background state; tests that need the app in front set that
        // state themselves.
        CN1AndroidApplication.appState = CN1AndroidApplication.AppState.STATE_BACKGROUND;
        service = Robolectric.buildService(FirebaseServiceExtended.class).create().get();
        // 'me' is the current user, and a push from a sender with this id gets neither receipt nor
        // notification. 'cn1-fcm-dev' is this device's push id, which is matched against
        // TargetDeviceId.
        CN1AndroidApplication.writeTxtFile("userRefId", "me", app);
        CN1AndroidApplication.writeTxtFile("pushKeyAnd", "cn1-fcm-dev", app);
    }

    /**
     * Builds the data map in the shape the service reads: message is 'title;text', payloadType
     * selects the branch, and pushPayload carries the JSON payload as a string.
     */
    private void push(String payloadType, String message, String notifId, JSONObject payload) {
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "1");
        data.put("message", message);
        data.put("notifId", notifId);
        data.put("notifHasImage", "false");
        data.put("senderId", "S1");
        data.put("payloadType", payloadType);
        data.put("pushPayload", payload.toString());
        service.onMessageReceived(new RemoteMessage(data));
    }

    /**
     * A SEND_MSG payload for object O1 in conversation C1, with its short text AES-encrypted under
     * KEY and IV as a peer would send it.
     */
    private JSONObject chatMsg(String text) throws Exception {
        return new JSONObject().put("ConversationId", "C1").put("ConversationObjectId", "O1").put("IV", IV)
                .put("ShortMsg", CryptoHelper.encryptAesString(text, KEY, IV));
    }

    /**
     * Stored keys are a JSON array of ConversationId and ChatKey pairs, kept in the
     * length-prefixed large file.
     */
    private void storeChatKey() throws Exception {
        JSONArray keys = new JSONArray().put(new JSONObject().put("ConversationId", "C1").put("ChatKey", KEY));
        CN1AndroidApplication.writeLargeTxtFile("PersistedChatKeys", keys.toString(), app);
    }

    private List<Notification> tray() {
        return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void chatMessageIsDecryptedAckedStoredAndShownInTray() throws Exception {
        storeChatKey();
        push("SEND_MSG", "Anna;ciphertext", "N1", chatMsg("Hi <i>there</i>; see you"));

        // Exactly one queue entry: the receipt back to sender S1 naming O1. No resend request was
        // needed because the key was found.
        List<JSONObject> queue = SendQueue.entries(app);
        assertEquals(1, queue.size());
        JSONObject ack = queue.get(0);
        assertEquals("RECEIVED_ACK", ack.getString("Type"));
        assertEquals("S1", ack.getString("targetUserId"));
        assertEquals("O1", ack.getJSONObject("Payload").getString("ConversationObjectId"));

        String[] pending = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(1, pending.length);
        // Chat entries are stored under the object id O1, not under the push's notif id N1.
        assertEquals("O1", pending[0].split(";")[3]);
        assertEquals("true", CN1AndroidApplication.readTxtFile("bgPushReceived", "", app));
        Notification shown = tray().stream().filter(n -> "Anna".equals(title(n))).findFirst().get();
        // The decrypted text reached the tray with its '<i>' tags shown as square brackets and its
        // semicolon as a space, which leaves two spaces before 'see'.
        assertEquals("Hi [there]  see you", text(shown));
    }

    @Test
    public void foregroundPushIsStoredAndHandedToTheAppNotTheTray() throws Exception {
        // In the foreground the entry is still stored for the app to pick up, but nothing is
        // posted and no background flag is written.
        CN1AndroidApplication.appState = CN1AndroidApplication.AppState.STATE_FOREGROUND;
        storeChatKey();
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        assertEquals(1, CN1AndroidApplication.getPendingNotifications(app).length);
        assertTrue(tray().isEmpty());
        assertEquals("none", CN1AndroidApplication.readTxtFile("bgPushReceived", "none", app));
    }

    @Test
    public void blockedSenderOrConversationIsDropped() throws Exception {
        storeChatKey();
        // First the sender is blocked, then only the conversation. The blocked conversation drops
        // the CREATE_CHAT for C1 as well.
        CN1AndroidApplication.writeLargeTxtFile("BlockedContacts", "[{\"Id\":\"S1\"}]", app);
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        CN1AndroidApplication.writeLargeTxtFile("BlockedContacts", "[]", app);
        CN1AndroidApplication.writeLargeTxtFile("BlockedConversations", "[{\"Id\":\"C1\"}]", app);
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        push("CREATE_CHAT", "Anna;x", "N2", new JSONObject().put("ConversationId", "C1").put("TargetDeviceId", "cn1-fcm-dev"));

        // A blocked push leaves no mark at all: no stored entry, no receipt and no notification.
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
        assertTrue(SendQueue.entries(app).isEmpty());
        assertTrue(tray().isEmpty());
    }

    @Test
    public void mutedOrSeenMessagesAreAckedButNotShownAndOwnEchoesAreNeither() throws Exception {
        storeChatKey();
        // First a muted conversation, then an already-seen object id. Both still send a receipt,
        // hence two queue entries, but neither is shown.
        CN1AndroidApplication.writeLargeTxtFile("MutedConversationIds", "[\"C1\"]", app);
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        CN1AndroidApplication.writeLargeTxtFile("MutedConversationIds", "[]", app);
        CN1AndroidApplication.writeLargeTxtFile("existingSeenMsgs", "[\"O1\"]", app);
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        assertEquals(2, SendQueue.entries(app).size());

        // Making the current user S1 turns the push into the user's own echo, which gets neither a
        // receipt nor a notification.
        CN1AndroidApplication.writeTxtFile("userRefId", "S1", app);
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        assertEquals(2, SendQueue.entries(app).size());
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
        assertTrue(tray().isEmpty());
    }

    @Test
    public void missingKeyAsksSenderToResendOncePerHalfMinute() throws Exception {
        // This device's public key texts as stored. With no chat key for C1, the service asks the
        // sender for the key again and hands over these texts.
        CN1AndroidApplication.writeTxtFile("publicModulusRSAGroups", "bW9k", app);
        CN1AndroidApplication.writeTxtFile("publicExponentRSAGroups", "AQAB", app);
        push("SEND_MSG", "Anna;x", "N1", chatMsg("hello"));
        push("SEND_MSG", "Anna;x", "N2", chatMsg("again"));

        List<JSONObject> queue = SendQueue.entries(app);
        // Two undecryptable pushes in a row produce only one request; the second one, sent right
        // after, is suppressed.
        assertEquals(1, queue.size());
        JSONObject ask = queue.get(0);
        assertEquals("ASK_RESEND_CREATE_CHAT", ask.getString("Type"));
        assertEquals("S1", ask.getString("targetUserId"));
        // The request names this device by its push id and carries the stored modulus text, so the
        // sender can seal the key for it.
        assertEquals("cn1-fcm-dev", ask.getJSONObject("Payload").getString("TargetDeviceId"));
        assertEquals("bW9k", ask.getJSONObject("Payload").getString("publicModulusBase64"));
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
        assertTrue(tray().isEmpty());
    }

    @Test
    public void createChatStoresTheKeyOnlyForThisDevice() throws Exception {
        CryptoHelper.appContext = app;
        CryptoHelper.initializeRsaKeys();
        // The chat key is sealed to this device's own public key, so the private key just
        // generated can open it.
        String sealed = Crypto.encryptKeyForDevice(KEY, CryptoHelper.publicModulusText, CryptoHelper.publicExponentText);
        JSONObject other = new JSONObject().put("ConversationId", "C2").put("TargetDeviceId", "cn1-fcm-other")
                .put("ChatKey", sealed).put("PushParticipants", "me,S1");
        push("CREATE_CHAT", "Anna;x", "N1", other);
        // A CREATE_CHAT aimed at another device id stores nothing, even though this device could
        // decrypt it.
        assertEquals(0, NativeBridge2.readJsonArray("PersistedChatKeys", app).length());

        // A copy of the same payload, now for C1 and this device's push id.
        push("CREATE_CHAT", "Anna;x", "N1", new JSONObject(other.toString()).put("ConversationId", "C1").put("TargetDeviceId", "cn1-fcm-dev"));
        JSONObject stored = NativeBridge2.readJsonArray("PersistedChatKeys", app).getJSONObject(0);
        assertEquals("C1", stored.getString("ConversationId"));
        assertEquals(KEY, stored.getString("ChatKey"));
        // The participant list is kept per conversation in its own large file, and a CREATE_CHAT
        // adds no pending notification.
        assertEquals("me,S1", CN1AndroidApplication.readLargeTxtFile("PersistedChatParticipants_C1", "", app));
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
    }

    @Test
    public void aRenewedChatKeyDecryptsTheNextMessage() throws Exception {
        CryptoHelper.appContext = app;
        CryptoHelper.initializeRsaKeys();
        String renewed = "fedcba9876543210";
        // The same conversation gets two CREATE_CHAT pushes, and the second key must replace the
        // first.
        for (String key : new String[] {KEY, renewed}) {
            push("CREATE_CHAT", "Anna;x", "N1", new JSONObject().put("ConversationId", "C1").put("TargetDeviceId", "cn1-fcm-dev")
                    .put("PushParticipants", "me,S1")
                    .put("ChatKey", Crypto.encryptKeyForDevice(key, CryptoHelper.publicModulusText, CryptoHelper.publicExponentText)));
        }
        // The message is encrypted under the renewed key only, so it decrypts only if the later
        // key was kept.
        push("SEND_MSG", "Anna;x", "N2", chatMsg("hello").put("ShortMsg", CryptoHelper.encryptAesString("hello", renewed, IV)));

        List<JSONObject> queue = SendQueue.entries(app);
        // There is one entry only: key pushes queue nothing, and the message's receipt is the
        // single entry.
        assertEquals(1, queue.size());
        assertEquals("RECEIVED_ACK", queue.get(0).getString("Type"));
        assertEquals("hello", text(tray().stream().filter(n -> "Anna".equals(title(n))).findFirst().get()));
    }

    @Test
    public void undecryptableChatKeyAsksForResend() throws Exception {
        CryptoHelper.appContext = app;
        CryptoHelper.initializeRsaKeys();
        // A Base64 value that does not decrypt under this device's private key; it is not stored,
        // and the service asks for the key again.
        push("CREATE_CHAT", "Anna;x", "N1", new JSONObject().put("ConversationId", "C1").put("TargetDeviceId", "cn1-fcm-dev")
                .put("ChatKey", "bm90IGEga2V5").put("PushParticipants", "me,S1"));
        assertEquals(0, NativeBridge2.readJsonArray("PersistedChatKeys", app).length());
        assertEquals("ASK_RESEND_CREATE_CHAT", SendQueue.entries(app).get(0).getString("Type"));
    }

    @Test
    public void controlTypesStoreNothingAndKeyNoticeShowsOncePerMinute() throws Exception {
        // Receipts, seen notices and delete requests are handled without adding a pending entry.
        for (String type : new String[] {"RECEIVED_ACK", "SEEN_ACK", "SEND_DELETE_MSG"}) {
            push(type, "Anna;x", "N1", new JSONObject());
        }
        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);

        // The key notice takes its text from the stored locale map under EncryptionEstablished.
        CN1AndroidApplication.writeLargeTxtFile("androidNativeLocales", "{\"EncryptionEstablished\":\"Keys renewed\"}", app);
        push("ASK_RESEND_CREATE_CHAT", "Anna;x", "N1", new JSONObject());
        // A second notice right after the first is dropped, which leaves one entry titled
        // 'Groups'.
        push("ASK_RESEND_CREATE_CHAT", "Anna;x", "N2", new JSONObject());
        String[] pending = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(1, pending.length);
        assertEquals("Groups;Keys renewed", pending[0].split(";")[1] + ";" + pending[0].split(";")[2]);

        // any other type is stored as it came and shown
        push("GroupChange", "Team;Ben moved", "N3", new JSONObject());
        // The other type adds the second pending entry, and its text is shown as the
        // notification's big text.
        assertEquals(2, CN1AndroidApplication.getPendingNotifications(app).length);
        assertTrue(tray().stream().anyMatch(n -> "Team".equals(title(n))
                && "Ben moved".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)))));
        // None of the earlier pushes, all titled with the sender's name, reached the tray.
        assertFalse(tray().stream().anyMatch(n -> "Anna".equals(title(n))));
    }
}
