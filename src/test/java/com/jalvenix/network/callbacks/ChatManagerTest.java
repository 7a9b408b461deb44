/*
 * Robolectric tests that drive ChatManager for user UA in a chat with UB and check what each call
 * leaves behind. setUp builds a signed-in, non-guest state whose pushUserId equals its userId,
 * attaches a fresh chat form and creates the chat session. Each test calls one ChatManager entry
 * point and reads back four things: the SendQueue entries, their fields decrypted with the chat
 * key and the payload's IV, the stored row in the Chat_<id> table, and the shown texts. It then
 * drains the queue and checks what the loopback Backend received. The Backend is one instance
 * shared by every test, so counts taken from it are measured against a count taken earlier in the
 * same test.
 */
package com.jalvenix.network.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.Backend;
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
import com.jalvenix.network.AppStart;
import com.jalvenix.network.GroupChartStub;
import com.jalvenix.network.NetworkClient;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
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
    /**
     * Application context, used to read the send queue and as the directory for picked, saved and
     * downloaded files.
     */
    private Context app;
    /**
     * Set as ChatManager.form in setUp, so texts(chatForm) shows what a send displayed.
     */
    private z chatForm;
    private ChatSession chat;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the program started from its launcher
        AppStart.prepare();
        Robolectric.buildActivity(GroupChartStub.class).setup();
        com.codename1.y.u.c().flush();
        AppState state = AppState.getInstance();
        // canChat refuses guests, so each test starts as a registered user.
        state.isGuest = false;
        state.userId = "UA";
        // The ';' in this name becomes a space in a one-to-one notification title, as
        // wireFormatToOneAndToAGroup checks ("Anna A").
        state.userName = "Anna;A";
        state.displayName = "Anna";
        // Matching userId "UA" is what lets canChat pass; a different value gives the E2ENotReady
        // dialog.
        com.codename1.m.v.a("pushUserId", "UA");
        chatForm = new z("Chat");
        chatForm.cp();
        ChatManager.form = chatForm;
        // Two participants; chat.id names the Chat_<id> table, and chat.chatKey decrypts every
        // queued or uploaded field.
        chat = AppStart.chat("Anna, Ben", "UA", "Anna", "UB", "Ben");
    }

    /** Every text shown under c. */
    static List<String> texts(o c) {
        List<String> out = new ArrayList<>();
        // A component can match both checks, and then its own text is added before the texts of
        // its children.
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
        // Id is compared through hex(), so msgId must be the upper-case hex text that SQLite's
        // hex() gives. Column order fixes the indexes: 0 Body, 1 Seen, 2 Sent, 3 Delivered.
        com.codename1.j.a_2 cur = AppSettings.getInstance().a("SELECT Body, Seen, Sent, Delivered FROM Chat_" + chatId + " WHERE hex(Id) = ?", msgId);
        try {
            if (!cur.a()) {
                return null;
            }
            com.codename1.j.c_2 r = cur.d();
            return new String[] {r.d(0), r.d(1), r.d(2), r.d(3)};
        } finally {
            // Runs in finally, so the cursor is closed on the null return as well.
            cur.c();
        }
    }

    private static String decrypt(JSONObject payload, String field, String key) throws Exception {
        // Every encrypted field of a payload is decrypted with that payload's single "IV" value.
        return CryptoHelper.decryptAesString(payload.getString(field), key, payload.getString("IV"));
    }

    /** Runs canChat on the event thread, as a tap does; returns its answer once any dialog is closed with button. */
    private boolean canChatPressing(String button, String expectedMessage) {
        // Starts true, so a false result can only come from canChat itself.
        boolean[] answer = {true};
        u.c().a(() -> answer[0] = ChatManager.canChat());
        u.c().flush();
        // A null expectedMessage means no dialog may be open at all.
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
        // A guest gets GuestNotAllowed and canChat returns false, and the guest flag is left set.
        assertFalse(canChatPressing("Cancel__", "GuestNotAllowed"));
        assertTrue(AppState.getInstance().isGuest);

        AppState.getInstance().isGuest = false;
        // Registered user but a pushUserId for someone else: canChat returns false after the
        // E2ENotReady dialog.
        com.codename1.m.v.a("pushUserId", "someone else");
        assertFalse(canChatPressing("OK__", "E2ENotReady"));

        com.codename1.m.v.a("pushUserId", "UA");
        assertTrue(canChatPressing(null, null));
    }

    @Test
    public void textMessageIsLinkedShownStoredAndSentThroughTheQueue() throws Exception {
        // Taken before sending because earlier tests may already have posted to /sendMsg/.
        int sentBefore = Backend.get().bodies("/sendMsg/").size();
        ChatManager.forwardMessage("see http://x.io now", chat);
        u.c().flush();

        String body = "see <a href=\u2019https://x.io\u2019>https://x.io</a> now";
        assertTrue(texts(chatForm).contains("see https://x.io now"));
        List<JSONObject> queued = SendQueue.entries(app);
        assertEquals(1, queued.size());
        JSONObject entry = queued.get(0);
        assertEquals("SEND_MSGS", entry.getString("Type"));
        // A two-person chat is still queued as SEND_MSGS, with an array holding the one other
        // participant.
        assertEquals("[\"UB\"]", entry.getJSONArray("targetUserId").toString());
        String msgId = entry.getJSONObject("Payload").getString("ConversationObjectId");
        assertEquals(body, decrypt(entry.getJSONObject("Payload"), "Message", chat.chatKey));
        // Before the queue is drained, the row holds the body with Seen, Sent and Delivered all
        // "0".
        assertEquals(Arrays.asList(body, "0", "0", "0"), Arrays.asList(row(chat.id, msgId)));

        SendQueue.drain();
        List<String> sent = Backend.get().bodies("/sendMsg/");
        assertEquals(sentBefore + 1, sent.size());
        // The relayed body keeps the ConversationObjectId that was stored locally, linking backend
        // and row.
        assertEquals(msgId, new JSONObject(sent.get(sentBefore)).getJSONObject("Payload").getString("ConversationObjectId"));
        assertTrue(SendQueue.entries(app).isEmpty());
        // Only draining the queue sets Sent to "1".
        assertEquals("1", row(chat.id, msgId)[2]);
    }

    @Test
    public void wireFormatToOneAndToAGroup() throws Exception {
        ScanOptions msg = new ScanOptions();
        msg.id = AppLog.getInstance().newId();
        msg.senderId = "UA";
        msg.senderName = "Anna;A";
        msg.setTimestamp(1000L);
        // 300 characters, over the 250-character preview: ShortMsg becomes the first 250 plus
        // "..." (253 characters), while Message keeps all 300.
        char[] longText = new char[300];
        Arrays.fill(longText, 'x');
        msg.body = new String(longText);
        // Sending to one target gives SEND_MSG with a plain-string targetUserId, a notifBody of a
        // single space, and a title taken from senderName.
        ChatManager.getInstance().sendMessage(chat, msg, "UB");

        ChatSession group = AppStart.chat("Team", "UA", "Anna", "UB", "Ben", "UC", "Cleo");
        // The same msg is reused after the first send, yet the first entry still decrypts to 300
        // x's. The entry is built when sendMessage is called.
        msg.body = "hello";
        ArrayList<String> targets = new ArrayList<>(Arrays.asList("UB", "UC"));
        // Sending to many gives SEND_MSGS with an array of targets and the group name as title,
        // and ShortMsg is prefixed with the sender's display name, as in "Anna: hello".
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
        // Index sentBefore + 1 is the group message, since the queue drains in the order it was
        // filled.
        JSONObject relayed = new JSONObject(sent.get(sentBefore + 1));
        assertEquals("[\"UB\",\"UC\"]", relayed.getJSONArray("targetUserId").toString());
        // SenderId comes out as "UA" in the body the backend received.
        assertEquals("UA", relayed.getString("SenderId"));
    }

    @Test
    public void imageIsScaledSavedShownAndUploadedEncrypted() throws Exception {
        File picked = new File(app.getFilesDir(), "picked.png");
        // 2000x1000 source; the saved copy comes out 1600 wide, so this width is scaled down.
        ImageIO.write(new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "png", picked);
        NetworkClient.ImageRequest request = new NetworkClient.ImageRequest();
        request.path = picked.getAbsolutePath();
        ChatManager.sendImage(request, "cap", chat);
        u.c().flush();

        List<JSONObject> queued = SendQueue.entries(app);
        // Two entries, in this order: the SEND_IMG upload, then the message that refers to it.
        assertEquals(2, queued.size());
        JSONObject upload = queued.get(0);
        assertEquals("SEND_IMG", upload.getString("Type"));
        String id = upload.getJSONObject("Payload").getString("title");
        // The upload's title is also the message id, and the file is saved as chatImg_<id>.png.
        File saved = new File(app.getFilesDir(), "chatImg_" + id + ".png");
        assertEquals(1600, ImageIO.read(saved).getWidth());
        com.codename1.j.a_2 files = AppSettings.getInstance().a("SELECT count(*) FROM Files WHERE FileName = ?", saved.getName());
        assertTrue(files.a());
        // Exactly one Files row is recorded for the saved image.
        assertEquals(1, files.d().b(0));
        files.c();
        // The stored body carries the image inline (src64). The sent ShortMsg has only the id plus
        // the caption, and the sent Message carries a preview.
        assertTrue(row(chat.id, id)[0].startsWith("<img id=\u2019" + id + "\u2019 src64=\u2019"));
        JSONObject message = queued.get(1);
        assertEquals("SEND_MSGS", message.getString("Type"));
        assertEquals("<img id=\u2019" + id + "\u2019>_</img>cap", decrypt(message.getJSONObject("Payload"), "ShortMsg", chat.chatKey));
        assertTrue(decrypt(message.getJSONObject("Payload"), "Message", chat.chatKey).contains(" preview=\u2019"));
        assertTrue(((ItemSource) ChatManager.messagesById.get(id).contentBox.J(true).get(0)).isImage);

        SendQueue.drain();
        assertTrue(SendQueue.entries(app).isEmpty());
        String[] uploaded = Backend.get().images.get(id);
        // The backend keeps [IV, payload]. Decrypting gives the base64 of the saved, scaled file,
        // not of the 2000-wide original.
        String imageBase64 = CryptoHelper.decryptAesString(uploaded[1], chat.chatKey, uploaded[0]);
        assertEquals(Base64Codec.encode(Files.readAllBytes(saved.toPath())), imageBase64);
    }

    @Test
    public void fileIsCopiedEncryptedAndUploadedAndFilesOverTheLimitAreRefused() throws Exception {
        File picked = new File(app.getFilesDir(), "notes.txt");
        Files.write(picked.toPath(), "hello file".getBytes(StandardCharsets.UTF_8));
        NetworkClient.FileRequest request = new NetworkClient.FileRequest();
        request.path = picked.getAbsolutePath();
        request.name = "notes.txt";
        request.caption = "cap";
        // Given a picked path, downloadChatFile copies the file, stores the message and queues an
        // upload followed by a message.
        ChatManager.downloadChatFile(request, chat);
        u.c().flush();

        List<JSONObject> queued = SendQueue.entries(app);
        assertEquals(2, queued.size());
        JSONObject upload = queued.get(0).getJSONObject("Payload");
        assertEquals("SEND_FILE", queued.get(0).getString("Type"));
        String fileName = upload.getString("fileName");
        // The copy is named chatfile_ plus 16 upper-case hex digits, an underscore and the
        // original name, and it holds the same bytes.
        assertTrue(fileName.matches("chatfile_[0-9A-F]{16}_notes\\.txt"));
        assertEquals("hello file", new String(Files.readAllBytes(new File(app.getFilesDir(), fileName).toPath()), StandardCharsets.UTF_8));
        String id = upload.getString("title");
        // The local body drops the id and marks downloaded='1'. The sent body keeps the id, with
        // downloaded='0' and fileSize='0' for this 10-byte file.
        assertEquals("< file fileName=\u2019" + fileName + "\u2019 downloaded=\u20191\u2019>_< /file>\ncap", row(chat.id, id)[0]);
        assertEquals("< file id=\u2019" + id + "\u2019 fileName=\u2019" + fileName + "\u2019 downloaded=\u20190\u2019 fileSize=\u20190\u2019>_< /file>\ncap",
                decrypt(queued.get(1).getJSONObject("Payload"), "Message", chat.chatKey));
        // No dialog opens for a file under the limit.
        assertNull(t.current());

        SendQueue.drain();
        String[] stored = Backend.get().files.get(id);
        assertEquals("hello file", new String(CryptoHelper.decryptAesBytes(Base64Codec.decode(stored[1]), chat.chatKey, stored[0]), StandardCharsets.UTF_8));

        File big = new File(app.getFilesDir(), "big.bin");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 20000001 bytes, one past 20,000,000, is enough to get the Max20MB dialog.
            f.setLength(20000001);
        }
        request.path = big.getAbsolutePath();
        request.name = "big.bin";
        ChatManager.downloadChatFile(request, chat);
        u.c().flush();
        assertTrue(texts(t.current()).contains(Strings.getInstance().get("Max20MB")));
        t.current().press(Strings.getInstance().get("OK__"));
        u.c().flush();
        // The queue was emptied by the drain above, so this shows the refused file queued nothing.
        assertTrue(SendQueue.entries(app).isEmpty());
    }

    @Test
    public void receivedFileIsDownloadedDecryptedSavedAndItsBubbleUpdated() throws Exception {
        String fileId = AppLog.getInstance().newId();
        // Named like a sent copy, so the shown name is derived from the part after the second
        // underscore.
        String fileName = "chatfile_0123456789ABCDEF_report.txt";
        String iv = AppLog.getInstance().randomString();
        byte[] encrypted = CryptoHelper.encryptAesBytes("the report".getBytes(StandardCharsets.UTF_8), chat.chatKey, iv);
        // Stored as [IV, base64 ciphertext] under the message id, the shape /chatFileBase64Full
        // answers from.
        Backend.get().files.put(fileId, new String[] {iv, Base64Codec.encode(encrypted)});
        ScanOptions received = new ScanOptions();
        received.id = fileId;
        received.senderId = "UB";
        received.body = "< file id=\u2019" + fileId + "\u2019 fileName=\u2019" + fileName + "\u2019 downloaded=\u20190\u2019 fileSize=\u20192345\u2019>_< /file>\n";
        // The row must exist first, because a finished download rewrites its Body.
        AppSettings.getInstance().saveMessage(chat.id, received);

        ChatMessage bubble = new ChatMessage(true, false, received.body, "12:00", "Ben", chat, fileId);
        ContainerView bubbleRow = bubble.buildRow();
        // Child index 1 of the content box is the file part here.
        ItemSource filePart = (ItemSource) bubble.contentBox.J(true).get(1);
        java.util.concurrent.CountDownLatch saved = new java.util.concurrent.CountDownLatch(1);
        // The download finishes off the test thread; the latch lets the test wait up to 10 s for
        // onDownloaded.
        filePart.onDownloaded = saved::countDown;
        ConnectionHolder button = AppStart.find(bubbleRow, ConnectionHolder.class);
        // fileSize 2345 is shown as "2.35 MB".
        assertTrue(texts(button).contains("2.35 MB"));
        // Queued through the same call canChatPressing uses to run canChat.
        u.c().a(button::press);
        assertTrue(saved.await(10, java.util.concurrent.TimeUnit.SECONDS));

        assertEquals("the report", new String(Files.readAllBytes(new File(app.getFilesDir(), fileName).toPath()), StandardCharsets.UTF_8));
        assertEquals("1", filePart.downloaded);
        // After download the body loses its id and fileSize, is marked downloaded='1', and gets
        // the name without the chatfile_<hex>_ prefix ("report.txt") as caption.
        assertEquals("< file fileName=\u2019" + fileName + "\u2019 downloaded=\u20191\u2019>_< /file>\nreport.txt", row(chat.id, fileId)[0]);
    }

    @Test
    public void deliveryFlagsAndTheBlockMuteSeenAndKeyLists() throws Exception {
        ScanOptions msg = new ScanOptions();
        msg.id = AppLog.getInstance().newId();
        msg.body = "hi";
        AppSettings.getInstance().saveMessage(chat.id, msg);
        // Registered in messagesById so that the mark calls below can reach this bubble as well as
        // the row.
        ChatMessage bubble = new ChatMessage(false, false, "hi", "12:00", "", chat, msg.id);
        ChatManager.messagesById.put(msg.id, bubble);
        ChatManager.markSent(chat.id, msg.id);
        ChatManager.markDelivered(chat.id, msg.id);
        ChatManager.markSeen(chat.id, msg.id);
        assertEquals(Arrays.asList("hi", "1", "1", "1"), Arrays.asList(row(chat.id, msg.id)));
        // After sent, delivered and seen, all three bubble flags are true and all three row flags
        // are "1".
        assertTrue(bubble.started && bubble.failed && bubble.completed);

        GroupsNativeController natives = GroupsNativeController.getInstance();
        // Blocked conversations and contacts are arrays of objects with an Id; muted conversations
        // are a plain array of ids.
        natives.setValue("BlockedConversations", "[{\"Id\":\"C9\"}]");
        natives.setValue("BlockedContacts", "[{\"Id\":\"UB\"}]");
        natives.setValue("MutedConversationIds", "[\"C7\"]");
        ChatManager chats = ChatManager.getInstance();
        // A blocked conversation is blocked for any user (C9 with UC), and a blocked contact is
        // blocked in any conversation (chat.id with UB).
        assertTrue(chats.isBlocked("C9", "UC"));
        assertTrue(chats.isBlocked(chat.id, "UB"));
        assertFalse(chats.isBlocked(chat.id, "UC"));
        assertTrue(chats.isMuted("C7"));
        assertFalse(chats.isMuted(chat.id));

        // Twelve ids are remembered but only 11 are kept: m1, the oldest, is dropped and the order
        // stays oldest first, m2 to m12.
        for (int i = 1; i <= 12; i++) {
            chats.rememberSeenMessage("m" + i);
        }
        JSONArray seen = new JSONArray(natives.getPlatformValue("existingSeenMsgs", "[]"));
        assertEquals(11, seen.length());
        assertEquals("m2", seen.getString(0));
        assertEquals("m12", seen.getString(10));

        // Writes every chat key to PersistedChatKeys and each chat's participant ids to its own
        // file.
        chats.updatePersistedChatKeys();
        JSONArray keys = new JSONArray(CN1AndroidApplication.readLargeTxtFile("PersistedChatKeys", "[]", app));
        boolean found = false;
        for (int i = 0; i < keys.length(); i++) {
            if (keys.getJSONObject(i).getString("ConversationId").equals(chat.id)) {
                // Overwritten on each match, so the last entry for this conversation decides.
                found = chat.chatKey.equals(keys.getJSONObject(i).getString("ChatKey"));
            }
        }
        assertTrue(found);
        // Participant ids are joined with commas in the order the chat was created with.
        assertEquals("UA,UB", CN1AndroidApplication.readLargeTxtFile("PersistedChatParticipants_" + chat.id, "", app));
    }
}
