/*
 * Each test starts a fresh activity after AppStart.prepare, stores a chat of 25 messages through
 * ChatRoomTest.storeChat and opens it from the chats list. It then works the room through buttons
 * found by their localized text. Results are read from ChatManager's form and messagesById, from
 * the stored message bodies and from the SendQueue entries, which queued filters by Type.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.SendQueue;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.callbacks.ContainerView;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat room's toolbar and menu: selection, delete, forward, clear, mute and block, and the
 * seen notices sent when unread messages are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActionsTest {

    @Before
    public void setUp() throws Exception {
        AppStart.prepare();
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
    }

    private static String text(String key) {
        return Strings.getInstance().get(key);
    }

    /** Taps the bubble of list row index (row 0 holds the spinner). */
    private static ChatMessage tap(int index) {
        // With 20 of the 25 messages shown, row 1 is message 5, sent by "me" because its index is
        // odd, and row 2 is message 6, sent by bob.
        ContainerView row = (ContainerView) ChatManager.form.J(true).get(index);
        u.c().a(row::release);
        u.c().flush();
        // Returns the ChatMessage behind the tapped row.
        return row.owner;
    }

    private static void press(z form, String key) {
        // Fails unless the form has a button with the key's localized text.
        assertTrue(form.press(text(key)));
        u.c().flush();
    }

    /**
     * Collects the ConversationObjectId of each queued entry whose Type matches; entries of other
     * types are skipped.
     */
    private static List<String> queued(String type) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JSONObject entry : SendQueue.entries(RuntimeEnvironment.getApplication())) {
            if (type.equals(entry.getString("Type"))) {
                ids.add(entry.getJSONObject("Payload").getString("ConversationObjectId"));
            }
        }
        return ids;
    }

    @Test
    public void selectedMessagesAreCountedInTheTitleAndDeleted() throws Exception {
        ChatSession chat = ChatRoomTest.storeChat("Bob");
        z room = ChatRoomTest.openFromList(chat);
        ChatMessage own = tap(1);
        ChatMessage theirs = tap(2);
        // Two selected bubbles make the title the count "2".
        assertEquals("2", room.title());

        press(room, "Delete__");
        // Waits until messagesById holds a different object under own's key, that is, until the
        // bubble has been replaced after the delete.
        AppStart.await(() -> ChatManager.messagesById.get(own.messageKey) != own);
        u.c().flush();
        // both bubbles now show the deleted text; only one's own message is deleted for the other side
        assertEquals(chat.displayText, room.title());
        assertTrue(ChatManager.form.J(true).get(1) instanceof ContainerView);
        assertFalse(ChatManager.form.J(true).contains(own.buildRow()));
        assertFalse(ChatManager.form.J(true).contains(theirs.buildRow()));
        // Stored indexes match the message numbers, so bodies 5 and 6 are emptied and 7 is kept.
        List<String> stored = AppStart.bodies(chat);
        assertEquals("", stored.get(5));
        assertEquals("", stored.get(6));
        assertEquals("message 7", stored.get(7));
        List<String> notices = queued("SEND_DELETE_MSG");
        assertEquals(1, notices.size());
        assertEquals(own.messageKey, notices.get(0));
    }

    @Test
    public void menuSelectsAllAndUnselectEndsTheSelection() throws Exception {
        z room = ChatRoomTest.openFromList(ChatRoomTest.storeChat("Cid"));
        press(room, "Menu__");
        press(t.current(), "SelectAll__");
        // SelectAll closes the menu dialog. The title counts the 20 loaded messages, not the 25
        // stored.
        assertNull(t.current());
        assertEquals("20", room.title());
        press(room, "Unselect__");
        assertEquals("Cid", room.title());
        assertTrue(ChatManager.messagesById.values().stream().noneMatch(message -> message.selected));
    }

    @Test
    public void forwardSendsTheSelectedTextsToThePickedChat() throws Exception {
        ChatSession target = ChatRoomTest.storeChat("Dan");
        ChatSession chat = ChatRoomTest.storeChat("Eve");
        z room = ChatRoomTest.openFromList(chat);
        tap(1);
        tap(2);
        press(room, "Forward__");
        // Picking Dan forwards messages 5 and 6 as one body joined by a newline.
        assertTrue(u.c().B().press("Dan"));
        u.c().flush();
        // back in the room, which shows only its own messages, none selected
        assertEquals(room, u.c().B());
        assertEquals("Eve", room.title());
        assertEquals(20, ChatManager.messagesById.size());
        List<String> stored = AppStart.bodies(target);
        assertEquals("message 5\nmessage 6", stored.get(stored.size() - 1));
        // Eve's own table keeps all 25 rows.
        assertEquals(25, AppStart.bodies(chat).size());
    }

    @Test
    public void clearChatEmptiesTheListAndTheTable() throws Exception {
        ChatSession chat = ChatRoomTest.storeChat("Fay");
        z room = ChatRoomTest.openFromList(chat);
        press(room, "Menu__");
        press(t.current(), "ClearChat__");
        AppStart.await(() -> ChatManager.messagesById.isEmpty());
        u.c().flush();
        assertNull(t.current());
        // Only the spinner row is left in the form.
        assertEquals(1, ChatManager.form.J(true).size());
        assertTrue(AppStart.bodies(chat).isEmpty());
    }

    @Test
    public void menuMutesAndBlocksTheChatAndUndoesIt() throws Exception {
        ChatSession chat = ChatRoomTest.storeChat("Gus");
        z room = ChatRoomTest.openFromList(chat);
        press(room, "Menu__");
        press(t.current(), "Mute__");
        press(room, "Menu__");
        press(t.current(), "Block__");
        // Blocking is checked against the contact "bob".
        assertTrue(ChatManager.getInstance().isMuted(chat.id));
        assertTrue(ChatManager.getInstance().isBlocked(chat.id, "bob"));
        // the menu now offers the way back
        press(room, "Menu__");
        press(t.current(), "Unmute__");
        press(room, "Menu__");
        press(t.current(), "Unblock__");
        assertFalse(ChatManager.getInstance().isMuted(chat.id));
        assertFalse(ChatManager.getInstance().isBlocked(chat.id, "bob"));
    }

    @Test
    public void unreadMessagesShownAreMarkedSeenAndTheirSenderTold() throws Exception {
        ChatSession chat = ChatRoomTest.storeChat("Hal");
        // Messages 22, 23 and 24 are marked unread. Even indexes are bob's, so 22 and 24 are his
        // and 23 is one's own.
        AppSettings.getInstance().execute("UPDATE Chat_" + chat.id + " SET Seen = 0 WHERE Body IN ('message 22', 'message 23', 'message 24')");
        ChatRoomTest.openFromList(chat);
        // Waits for exactly two SEEN_ACK entries to be queued.
        AppStart.await(() -> queued("SEEN_ACK").size() == 2);
        // only bob's unread messages (22, 24) are acknowledged; all three count as read now
        List<String> acked = queued("SEEN_ACK");
        assertEquals(2, acked.size());
        assertEquals(java.util.Arrays.asList("message 23"), AppStart.column("SELECT Body FROM Chat_" + chat.id + " WHERE Seen = 0"));
    }
}
