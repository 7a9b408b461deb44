/*
 * Runs both ends of an encrypted chat inside one test process. User A sends through ChatManager
 * and SendQueue, and the backend records each /sendMsg/ body. relayToB turns each recorded request
 * into the push data B's device would get and feeds it to FirebaseServiceExtended. B's identity
 * lives in the private text files and CryptoHelper's RSA pair, while A's lives in AppState and the
 * pushUserId and pushKey preferences. The first test checks that the chat key reaches B, the
 * message is shown in B's tray and B acknowledges it. The second checks that control messages
 * carry only ids and that a repeated resend request is not queued again.
 */
package com.jalvenix.network.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import backend.Backend;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvenix.CN1AndroidApplication;
import com.jalvenix.CryptoHelper;
import com.jalvenix.FirebaseServiceExtended;
import com.jalvenix.SendQueue;
import com.jalvenix.network.AppStart;
import com.jalvenix.network.GroupChartStub;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.UserKeys;

import java.util.ArrayList;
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

/**
 * The key exchange and the control messages: user A on this app's chat side sends, the backend
 * keeps what it is sent, and user B's device (the Android push side with its own user, push key
 * and RSA pair in the private files) receives what the backend relays.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatExchangeTest {
    private Context app;
    private ChatSession chat;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppStart.prepare();
        // created, not resumed: B's device shows the push in the tray only while the app is not in the foreground
        Robolectric.buildActivity(GroupChartStub.class).create();
        // A is a registered user, UA, with push key cn1-fcm-deviceA; the ASK_RESEND_CREATE_CHAT
        // payload later names that key as its target device.
        AppState.getInstance().isGuest = false;
        AppState.getInstance().userId = "UA";
        // The ';' in the name must not reach B's ';'-separated pending record, where the name
        // shows up as "Anna A".
        AppState.getInstance().userName = "Anna;A";
        com.codename1.m.v.a("pushUserId", "UA");
        com.codename1.m.v.a("pushKey", "cn1-fcm-deviceA");
        ChatManager.form = new com.codename1.y.z("Chat");
        // A chat between UA and UB, shared by both tests.
        chat = AppStart.chat("Anna, Ben", "UA", "Anna", "UB", "Ben");
    }

    /** Hands a request the backend was sent to B's device as the push it relays (one per target). */
    private void relayToB(JSONObject sent) throws Exception {
        // Builds the data map of a relayed push: message is title;body, notifHasImage is true only
        // when Icon is exactly "http", and a batched SEND_MSGS arrives as SEND_MSG.
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "1");
        data.put("message", sent.getString("notifTitle") + ";" + sent.getString("notifBody"));
        data.put("notifId", AppLog.getInstance().newId());
        data.put("notifHasImage", String.valueOf(sent.getString("Icon").equals("http")));
        data.put("senderId", sent.getString("SenderId"));
        data.put("payloadType", sent.getString("Type").equals("SEND_MSGS") ? "SEND_MSG" : sent.getString("Type"));
        data.put("pushPayload", sent.getJSONObject("Payload").toString());
        // A new service is created for each push, through Robolectric, so it runs against the app
        // context.
        Robolectric.buildService(FirebaseServiceExtended.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Parses the /sendMsg/ bodies from index count on; with count 5 and 8 recorded bodies, it
     * returns the last 3, so earlier requests are left out.
     */
    private static List<JSONObject> sentSince(int count) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        List<String> bodies = Backend.get().bodies("/sendMsg/");
        for (int i = count; i < bodies.size(); i++) {
            out.add(new JSONObject(bodies.get(i)));
        }
        return out;
    }

    @Test
    public void messageFromAIsDecryptedOnBsDeviceWithTheExchangedKey() throws Exception {
        // B's device: its user, push key and its own RSA pair
        CN1AndroidApplication.writeTxtFile("userRefId", "UB", app);
        CN1AndroidApplication.writeTxtFile("pushKeyAnd", "cn1-fcm-deviceB", app);
        CryptoHelper.appContext = app;
        // The pair is cleared before initializeRsaKeys, and the modulus and exponent texts it
        // leaves are published as B's device key below.
        CryptoHelper.publicKey = null;
        CryptoHelper.privateKey = null;
        CryptoHelper.initializeRsaKeys();
        // B's keys as A gets them from the server
        UserKeys keysOfB = new UserKeys();
        keysOfB.userId = "UB";
        // Two device entries for B: B's real device with its key, and "*ANY*" with empty key
        // parts.
        keysOfB.setUserPublicKeys(new JSONObject()
                .put("d1", new JSONObject().put("deviceId", "cn1-fcm-deviceB").put("publicModulus", CryptoHelper.publicModulusText).put("publicExponent", CryptoHelper.publicExponentText))
                .put("d2", new JSONObject().put("deviceId", "*ANY*").put("publicModulus", "").put("publicExponent", "")).toString());

        int before = Backend.get().bodies("/sendMsg/").size();
        // Queues the chat creation and the message; drain sends them, and three requests reach the
        // backend.
        ChatManager.getInstance().sendCreateChat(chat, keysOfB);
        ChatManager.forwardMessage("hello B", chat);
        SendQueue.drain();
        List<JSONObject> sent = sentSince(before);
        assertEquals(3, sent.size());
        assertEquals("CREATE_CHAT", sent.get(0).getString("Type"));
        assertEquals("UB", sent.get(0).getString("targetUserId"));
        // The second request's payload carries an empty ChatKey.
        assertEquals("", sent.get(1).getJSONObject("Payload").getString("ChatKey"));

        // Relayed in the order sent, so B handles CREATE_CHAT before the message.
        for (JSONObject request : sent) {
            relayToB(request);
        }
        // B's device keeps exactly one chat key, equal to A's, and the chat's participants as
        // "UA,UB".
        JSONArray keys = new JSONArray(CN1AndroidApplication.readLargeTxtFile("PersistedChatKeys", "[]", app));
        assertEquals(1, keys.length());
        assertEquals(chat.chatKey, keys.getJSONObject(0).getString("ChatKey"));
        assertEquals("UA,UB", CN1AndroidApplication.readLargeTxtFile("PersistedChatParticipants_" + chat.id, "", app));

        // A pending record splits on ';' into fields whose second and third are the sender's name
        // and the text.
        String[] pending = CN1AndroidApplication.getPendingNotifications(app);
        assertEquals(1, pending.length);
        String[] record = pending[0].split(";");
        assertEquals("Anna A", record[1]);
        assertEquals("hello B", record[2]);
        // Since the activity was only created, the message must also appear in the tray.
        NotificationManager tray = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean shown = false;
        for (Notification n : Shadows.shadowOf(tray).getAllNotifications()) {
            shown |= "hello B".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        assertTrue(shown);
        // B acknowledges receipt to A
        JSONObject ack = SendQueue.entries(app).get(0);
        assertEquals("RECEIVED_ACK", ack.getString("Type"));
        assertEquals("UA", ack.getString("targetUserId"));
    }

    @Test
    public void controlMessagesCarryIdsOnlyAndResendRequestsAreThrottled() throws Exception {
        String objectId = AppLog.getInstance().newId();
        ChatManager chats = ChatManager.getInstance();
        chats.sendSeenAck(chat.id, objectId, "UB", false);
        chats.sendReceivedAck(chat.id, objectId, "UB");
        chats.sendDeleteMessage(chat.id, objectId, "UB");
        chats.askResendChatCreate(chat.id, "UB");
        // The fourth entry can be queued before its Payload is present, so the wait checks for
        // both.
        AppStart.await(() -> SendQueue.entries(app).size() >= 4 && SendQueue.entries(app).get(3).has("Payload"));
        // Asked again at once, the resend request is throttled: the queue stays at four entries.
        chats.askResendChatCreate(chat.id, "UB");

        List<JSONObject> queued = SendQueue.entries(app);
        assertEquals(4, queued.size());
        String[] types = {"SEEN_ACK", "RECEIVED_ACK", "SEND_DELETE_MSG", "ASK_RESEND_CREATE_CHAT"};
        for (int i = 0; i < 3; i++) {
            JSONObject entry = queued.get(i);
            assertEquals(types[i], entry.getString("Type"));
            assertEquals("UB", entry.getString("targetUserId"));
            assertEquals(chat.id, entry.getJSONObject("Payload").getString("ConversationId"));
            assertEquals(objectId, entry.getJSONObject("Payload").getString("ConversationObjectId"));
            // The acks and the delete carry the conversation and object ids only, never a Message.
            assertFalse(entry.getJSONObject("Payload").has("Message"));
        }
        JSONObject ask = queued.get(3).getJSONObject("Payload");
        assertEquals(types[3], queued.get(3).getString("Type"));
        // The ask carries this device's public modulus and A's own push key as TargetDeviceId.
        assertEquals(Crypto.publicModulusBase64, ask.getString("publicModulusBase64"));
        assertEquals("cn1-fcm-deviceA", ask.getString("TargetDeviceId"));

        int before = Backend.get().bodies("/sendMsg/").size();
        SendQueue.drain();
        // Draining sends all four entries to /sendMsg/ and leaves the queue empty.
        assertEquals(4, sentSince(before).size());
        assertTrue(SendQueue.entries(app).isEmpty());
    }
}
