/*
 * Tests that messages queued on the device reach a fake backend and leave the queue, and that an
 * inline reply to a notification is sent. Each test writes entries through CN1AndroidApplication
 * or sends an intent to GroupsReceiver, then drain() broadcasts "sendMessages", lets the receiver
 * hand work to the job service, and runs every captured work item. The fake server records request
 * bodies by path, plus posted images and files by title, and answerNext scripts its next replies.
 * Checks then look at what the server received and at the stored queue array, which must be empty
 * afterwards.
 */
package com.jalvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.RemoteInput;

import com.codename1.impl.android.CodenameOneActivity;
import com.jalvenix.nativebridge.NativeBridge2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** D9 the send-queue drain and D10 the inline reply, from GroupsReceiver to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJobWork.class)
public class SendQueueTest {
    /**
     * The newest chat key for C1 in the inline reply test; the payload there must decrypt with it
     * and not with the stale key stored before it.
     */
    private static final String KEY = "0123456789abcdef";
    /**
     * Name of the stored JSON array of queued entry ids; each test reads it after drain() to check
     * that no entry is left.
     */
    private static final String QUEUE = "Groups$AndroidChatSendQueueIds";

    private Context app;
    private backend.Backend server;

    @Before
    public void setUp() {
        // Clears the recorded requests and captured work so that counts in one test never include
        // another test's traffic.
        app = RuntimeEnvironment.getApplication();
        backend.Backend.route("app-backend.example");
        backend.Backend.route("chat-backend.example");
        server = backend.Backend.get();
        server.received.clear();
        ShadowJobWork.work.clear();
        Robolectric.buildActivity(CodenameOneActivity.class).create();
    }

    /** Broadcasts "sendMessages" as the app does and runs the work GroupsReceiver hands to the job service. */
    private void drain() {
        CN1AndroidApplication.sendMessagesBroadcast(app);
        // Idling the main looper lets the broadcast reach GroupsReceiver, which enqueues its work
        // through ShadowJobWork instead of a real job scheduler.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The loop checks the list on every pass, so work added while an item is handled is run
        // too, in order.
        GroupsJobIntentService service = Robolectric.buildService(GroupsJobIntentService.class).create().get();
        while (!ShadowJobWork.work.isEmpty()) service.onHandleWork(ShadowJobWork.work.remove(0));
    }

    private void queueMessageImageAndFile() {
        // Three entries (E1 message, E2 image, E3 file), all targeted at S1; the payload strings
        // are passed through unchanged and compared on the server side.
        CN1AndroidApplication.appendNotification(app, "SEND_MSG", "E1", "Anna", " ", "Anna", "", "me", "S1",
                "{\"ConversationId\":\"C1\",\"ConversationObjectId\":\"O1\",\"ShortMsg\":\"c2VhbGVk\"}");
        CN1AndroidApplication.appendNotification(app, "SEND_IMG", "E2", "Anna", " ", "Anna", "", "me", "S1",
                "{\"title\":\"IMG1\",\"fileContent\":\"aW1hZ2U=\",\"IV\":\"iv1\",\"dateSent\":\"1\"}");
        CN1AndroidApplication.appendNotification(app, "SEND_FILE", "E3", "Anna", " ", "Anna", "", "me", "S1",
                "{\"title\":\"FILE1\",\"fileContent\":\"ZmlsZQ==\",\"IV\":\"iv2\",\"fileName\":\"a.pdf\",\"dateSent\":\"1\"}");
    }

    @Test
    public void queuedMessageImageAndFileReachTheBackendAndLeaveTheQueue() throws Exception {
        queueMessageImageAndFile();
        drain();

        List<String> sent = server.bodies("/sendMsg/");
        assertEquals(1, sent.size());
        JSONObject msg = new JSONObject(sent.get(0));
        assertEquals("SEND_MSG", msg.getString("Type"));
        assertEquals("S1", msg.getString("targetUserId"));
        assertEquals("O1", msg.getJSONObject("Payload").getString("ConversationObjectId"));
        // Each posted image or file is recorded under its title as its IV followed by its content.
        assertArrayEquals(new String[] {"iv1", "aW1hZ2U="}, server.images.get("IMG1"));
        assertArrayEquals(new String[] {"iv2", "ZmlsZQ=="}, server.files.get("FILE1"));
        assertEquals(0, NativeBridge2.readJsonArray(QUEUE, app).length());
        // Besides the id leaving the queue, the entry's own stored file is deleted.
        assertFalse(Arrays.asList(app.fileList()).contains("E1"));
    }

    @Test
    public void entriesAreRetriedUntilTheBackendAnswersOk() throws Exception {
        // Scripted failures, one reply per call: sendMsg is busy once, so 2 posts; the image
        // errors once, so 2; the file errors and then returns non-JSON, so 3 posts before it is
        // stored.
        server.answerNext("/sendMsg/", "{\"result\":\"busy\"}");
        server.answerNext("/PostChatImage", "{\"result\":\"error\"}");
        server.answerNext("/PostChatFile", "{\"result\":\"error\"}", "not json");
        queueMessageImageAndFile();
        drain();

        assertEquals(2, server.bodies("/sendMsg/").size());
        assertEquals(2, server.bodies("/PostChatImage").size());
        assertEquals(3, server.bodies("/PostChatFile").size());
        assertTrue(server.files.containsKey("FILE1"));
        assertEquals(0, NativeBridge2.readJsonArray(QUEUE, app).length());
    }

    @Test
    public void titleAndSenderWithQuotesAreSentAsWritten() throws Exception {
        // Quotes in the title and sender must survive the JSON building, and the target is given
        // as a JSON array for SEND_MSGS.
        CN1AndroidApplication.appendNotification(app, "SEND_MSGS", "E4", "The \"A\" team", " ", "Ana \"Z\"", "", "me",
                "[\"S1\"]", "{\"ConversationId\":\"C1\",\"ConversationObjectId\":\"O4\"}");
        drain();

        JSONObject sent = new JSONObject(server.bodies("/sendMsg/").get(0));
        assertEquals("The \"A\" team", sent.getString("notifTitle"));
        assertEquals("Ana \"Z\"", sent.getString("Sender"));
        assertEquals("O4", sent.getJSONObject("Payload").getString("ConversationObjectId"));
    }

    @Test
    public void entryWithoutPayloadIsDropped() throws Exception {
        // The queue names E9, whose file has a type but no Payload, so drain() removes it without
        // posting anything.
        CN1AndroidApplication.writeLargeTxtFile(QUEUE, "[\"E9\"]", app);
        CN1AndroidApplication.writeLargeTxtFile("E9", "{\"Type\":\"SEND_MSG\"}", app);
        drain();
        assertEquals(0, NativeBridge2.readJsonArray(QUEUE, app).length());
        assertTrue(server.bodies("/sendMsg/").isEmpty());
    }

    @Test
    public void inlineReplyIsSanitizedEncryptedQueuedToEveryParticipantAndSent() throws Exception {
        // The signed-in user's id and name; the name becomes the "Mia: " prefix of ShortMsg.
        CN1AndroidApplication.writeTxtFile("userRefId", "me", app);
        CN1AndroidApplication.writeTxtFile("userRefFullName", "Mia", app);
        // a stale first key for C1 before the newest one
        CN1AndroidApplication.writeLargeTxtFile("PersistedChatKeys", "[{\"ConversationId\":\"C1\",\"ChatKey\":\"stale0123456789a\"},"
                + "{\"ConversationId\":\"C1\",\"ChatKey\":\"" + KEY + "\"}]", app);
        // Participants of C1, the signed-in user included, so the reply is targeted at all three
        // ids.
        CN1AndroidApplication.writeLargeTxtFile("PersistedChatParticipants_C1", "me,S1,S2", app);
        new FirebaseServiceExtended().appendPendingNotification("1", "Team;hi", "O1", "S1", "false", "{}", "SEND_MSG", app);

        // notifIds lists O1, the pending notification added above, which the reply must clear.
        Intent reply = new Intent(app, GroupsReceiver.class).putExtra("action", "replyMsgFromNotif").putExtra("ConversationId", "C1")
                .putExtra("notifIds", "[\"O1\"]").putExtra("androidNotifId", 1).putExtra("originalTitle", "Team");
        Bundle typed = new Bundle();
        // Quotes and angle brackets in the typed text come back replaced by curly quotes and
        // single angle quotes after decryption.
        typed.putCharSequence("key_text_reply", "say \"hi\" <now>");
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("key_text_reply").build()}, reply, typed);
        new GroupsReceiver().onReceive(app, reply);
        drain();

        assertEquals(0, CN1AndroidApplication.getPendingNotifications(app).length);
        JSONObject sent = new JSONObject(server.bodies("/sendMsg/").get(0));
        assertEquals("SEND_MSGS", sent.getString("Type"));
        assertEquals("Team", sent.getString("notifTitle"));
        assertEquals(new JSONArray("[\"me\",\"S1\",\"S2\"]").toString(), sent.getJSONArray("targetUserId").toString());
        JSONObject payload = sent.getJSONObject("Payload");
        String iv = payload.getString("IV");
        // Message and ShortMsg share one IV and both decrypt with the later key for C1.
        assertEquals("say ”hi” ‹now›", CryptoHelper.decryptAesString(payload.getString("Message"), KEY, iv));
        assertEquals("Mia: say ”hi” ‹now›", CryptoHelper.decryptAesString(payload.getString("ShortMsg"), KEY, iv));
        assertEquals(0, NativeBridge2.readJsonArray(QUEUE, app).length());
    }
}
