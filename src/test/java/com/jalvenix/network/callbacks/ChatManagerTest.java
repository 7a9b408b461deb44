package com.jalvenix.network.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.Backend;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.y.ah;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.CN1AndroidApplication;
import com.jalvenix.CryptoHelper;
import com.jalvenix.SendQueue;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.nativebridge.NativeBridge;
import com.jalvenix.nativebridge.NativeBridgeAdapter;
import com.jalvenix.network.NetworkClient;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.Participant;
import com.jalvenix.network.model.ScanOptions;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat jobs of the signed-in user A in a chat with B: access, sending text, images and files
 * through the native send queue to the backend, downloading a received file, the control messages
 * and the delivery flags and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {
    private Context app;
    private z chatForm;
    private ChatSession chat;

    @Before
    public void setUp() {
        Backend.route("app-backend.example");
        Backend.route("chat-backend.example");
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(CodenameOneActivity.class).create().resume();
        // as GroupChartStub.onCreate registers the app's native side
        com.codename1.x.c_2.a(NativeBridge.class, NativeBridgeAdapter.class);
        AppState state = AppState.getInstance();
        state.isGuest = false;
        state.userId = "UA";
        state.userName = "Anna;A";
        state.displayName = "Anna";
        com.codename1.m.v.a("pushUserId", "UA");
        chatForm = new z("Chat");
        chatForm.cp();
        ChatManager.form = chatForm;
        chat = session("Anna, Ben", "UA", "Anna", "UB", "Ben");
    }

    static ChatSession session(String title, String... idsAndNames) {
        ChatSession s = new ChatSession();
        s.id = AppLog.getInstance().newId();
        s.chatKey = AppLog.getInstance().randomString();
        s.displayText = title;
        for (int i = 0; i < idsAndNames.length; i += 2) {
            Participant p = new Participant();
            p.id = idsAndNames[i];
            p.name = idsAndNames[i + 1];
            s.participants.add(p);
        }
        AppSettings.getInstance().saveConversation(s);
        return s;
    }

    /** Every text shown under c. */
    static List<String> texts(o c) {
        List<String> out = new ArrayList<>();
        if (c instanceof ah) {
            out.add(((ah) c).m());
        }
        if (c instanceof r) {
            for (o k : ((r) c).J(true)) {
                out.addAll(texts(k));
            }
        }
        return out;
    }

    /** Body, Seen, Sent, Delivered of a stored message, or null. */
    static String[] row(String chatId, String msgId) throws Exception {
        com.codename1.j.a_2 cur = AppSettings.getInstance().a("SELECT Body, Seen, Sent, Delivered FROM Chat_" + chatId + " WHERE hex(Id) = ?", msgId);
        try {
            if (!cur.a()) {
                return null;
            }
            com.codename1.j.c_2 r = cur.d();
            return new String[] {r.d(0), r.d(1), r.d(2), r.d(3)};
        } finally {
            cur.c();
        }
    }

    private static String decrypt(JSONObject payload, String field, String key) throws Exception {
        return CryptoHelper.decryptAesString(payload.getString(field), key, payload.getString("IV"));
    }

    /** Runs canChat on the event thread, as a tap does; returns its answer once any dialog is closed with button. */
    private boolean canChatPressing(String button, String expectedMessage) {
        boolean[] answer = {true};
        u.c().a(() -> answer[0] = ChatManager.canChat());
        u.c().flush();
        if (expectedMessage == null) {
            assertNull(t.current());
        } else {
            assertTrue(texts(t.current()).contains(Strings.getInstance().get(expectedMessage)));
            t.current().press(Strings.getInstance().get(button));
            u.c().flush();
        }
        return answer[0];
    }

    @Test
    public void canChatRefusesGuestsAndDevicesNotRegisteredForTheUser() {
        AppState.getInstance().isGuest = true;
        assertFalse(canChatPressing("Cancel__", "GuestNotAllowed"));
        assertTrue(AppState.getInstance().isGuest);

        AppState.getInstance().isGuest = false;
        com.codename1.m.v.a("pushUserId", "someone else");
        assertFalse(canChatPressing("OK__", "E2ENotReady"));

        com.codename1.m.v.a("pushUserId", "UA");
        assertTrue(canChatPressing(null, null));
    }

    @Test
    public void textMessageIsLinkedShownStoredAndSentThroughTheQueue() throws Exception {
        int sentBefore = Backend.get().bodies("/sendMsg/").size();
        ChatManager.forwardMessage("see http://x.io now", chat);
        u.c().flush();

        String body = "see <a href=\u2019https://x.io\u2019>https://x.io</a> now";
        assertTrue(texts(chatForm).contains("see https://x.io now"));
        List<JSONObject> queued = SendQueue.entries(app);
        assertEquals(1, queued.size());
        JSONObject entry = queued.get(0);
        assertEquals("SEND_MSGS", entry.getString("Type"));
        assertEquals("[\"UB\"]", entry.getJSONArray("targetUserId").toString());
        String msgId = entry.getJSONObject("Payload").getString("ConversationObjectId");
        assertEquals(body, decrypt(entry.getJSONObject("Payload"), "Message", chat.chatKey));
        assertEquals(Arrays.asList(body, "0", "0", "0"), Arrays.asList(row(chat.id, msgId)));

        SendQueue.drain();
        List<String> sent = Backend.get().bodies("/sendMsg/");
        assertEquals(sentBefore + 1, sent.size());
        assertEquals(msgId, new JSONObject(sent.get(sentBefore)).getJSONObject("Payload").getString("ConversationObjectId"));
        assertTrue(SendQueue.entries(app).isEmpty());
        assertEquals("1", row(chat.id, msgId)[2]);
    }

    @Test
    public void wireFormatToOneAndToAGroup() throws Exception {
        ScanOptions msg = new ScanOptions();
        msg.id = AppLog.getInstance().newId();
        msg.senderId = "UA";
        msg.senderName = "Anna;A";
        msg.setTimestamp(1000L);
        char[] longText = new char[300];
        Arrays.fill(longText, 'x');
        msg.body = new String(longText);
        ChatManager.getInstance().sendMessage(chat, msg, "UB");

        ChatSession group = session("Team", "UA", "Anna", "UB", "Ben", "UC", "Cleo");
        msg.body = "hello";
        ArrayList<String> targets = new ArrayList<>(Arrays.asList("UB", "UC"));
        ChatManager.getInstance().sendMessageToMany(group, msg, targets);

        List<JSONObject> queued = SendQueue.entries(app);
        assertEquals(2, queued.size());
        JSONObject one = queued.get(0);
        assertEquals("SEND_MSG", one.getString("Type"));
        assertEquals("UB", one.getString("targetUserId"));
        assertEquals("Anna A", one.getString("notifTitle"));
        assertEquals(" ", one.getString("notifBody"));
        JSONObject payload = one.getJSONObject("Payload");
        assertEquals(chat.id, payload.getString("ConversationId"));
        assertEquals(1000L, payload.getLong("Date"));
        assertEquals(new String(longText), decrypt(payload, "Message", chat.chatKey));
        assertEquals(new String(longText, 0, 250) + "...", decrypt(payload, "ShortMsg", chat.chatKey));

        JSONObject many = queued.get(1);
        assertEquals("SEND_MSGS", many.getString("Type"));
        assertEquals("[\"UB\",\"UC\"]", many.getJSONArray("targetUserId").toString());
        assertEquals("Team", many.getString("notifTitle"));
        assertEquals("Anna: hello", decrypt(many.getJSONObject("Payload"), "ShortMsg", group.chatKey));

        int sentBefore = Backend.get().bodies("/sendMsg/").size();
        SendQueue.drain();
        List<String> sent = Backend.get().bodies("/sendMsg/");
        assertEquals(sentBefore + 2, sent.size());
        JSONObject relayed = new JSONObject(sent.get(sentBefore + 1));
        assertEquals("[\"UB\",\"UC\"]", relayed.getJSONArray("targetUserId").toString());
        assertEquals("UA", relayed.getString("SenderId"));
    }
}
