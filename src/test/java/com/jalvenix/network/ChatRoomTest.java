package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.callbacks.ContainerView;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.ScanOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat room (D11) opened from the chats list, and the in-app web page form (H5).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** Stores a chat with a contact of that name holding 25 messages: 15 from three days ago, then 10 of yesterday. */
    static ChatSession storeChat(String name) {
        // Messages whose senderId equals this user id ("me") are the outgoing ones. Message 5
        // below is one of them, so its incoming is FALSE.
        AppState.getInstance().userId = "me";
        ChatSession chat = AppStart.chat(name, "me", "me", "bob", "bob");
        long now = System.currentTimeMillis();
        for (int i = 0; i < 25; i++) {
            ScanOptions message = new ScanOptions();
            message.id = AppLog.getInstance().newId();
            message.senderId = i % 2 == 0 ? "bob" : "me";
            message.body = "message " + i;
            message.seen = true;
            // Messages 0 to 14 fall three days ago and 15 to 24 yesterday. The i-second offset
            // keeps every timestamp distinct and in index order within each day.
            message.setTimestamp((i < 15 ? now - 3 * DAY : now - DAY) + i * 1000L);
            AppSettings.getInstance().saveMessage(chat.id, message);
        }
        return chat;
    }

    /** Opens the chats list as the app does and taps the chat's row; returns the chat room form. */
    static z openFromList(ChatSession chat) {
        u.c().a(() -> new NetworkCore().show(() -> { }));
        u.c().flush();
        // The row is found by the chat's displayText, so it must match the name the chat was
        // stored with.
        ah row = AppStart.find(u.c().B(), chat.displayText);
        u.c().a(row::release);
        u.c().flush();
        return u.c().B();
    }

    /** The text of the floating day header's pill (form: layer [list, header [row [pill, button]]]). */
    private static String pill(z room) {
        // The path is fixed: layer is child 0, the header is the layer's child 1, the row is the
        // header's child 0, and the pill is the row's child 0. Reordering these children breaks
        // the lookup.
        r layer = (r) room.J(true).get(0);
        r row = (r) ((r) layer.J(true).get(1)).J(true).get(0);
        return ((ah) ((r) row.J(true).get(0)).J(true).get(0)).m();
    }

    @Test
    public void chatRoomShowsBubblesLoadsOlderAtTheTopAndFloatsTheDay() throws Exception {
        ChatSession chat = storeChat("Bob");
        z room = openFromList(chat);
        assertEquals("Bob", room.title());
        assertEquals(chat.id, ChatManager.currentChatId);
        // the newest page: 20 bubbles below the spinner row, in display order
        assertEquals(20, ChatManager.messagesById.size());
        List<o> rows = ChatManager.form.J(true);
        // The spinner row plus 20 bubbles make 21 rows, so index 1 is the oldest message shown.
        assertEquals(21, rows.size());
        ChatMessage oldestShown = ((ContainerView) rows.get(1)).owner;
        // messagesById iterates in display order, so its first value is the top bubble.
        assertEquals(oldestShown, ChatManager.messagesById.values().iterator().next());
        // The oldest shown is message 5 (25 − 20). Its index is odd, so it was sent by "me".
        assertEquals(Boolean.FALSE, oldestShown.incoming);

        // scrolled to the top: the five older messages come in above
        u.c().a(() -> ChatManager.form.scroll(0));
        u.c().flush();
        assertEquals(25, ChatManager.messagesById.size());
        // The spinner row plus all 25 bubbles make 26 rows.
        assertEquals(26, ChatManager.form.J(true).size());
        // Messages 0 to 14 share the day of three days ago, so the pill shows that date rather
        // than "Yesterday".
        assertEquals(AppLog.getInstance().formatDate(oldestShown.timestamp.getTime()), pill(room));

        // a row of yesterday on top: the header names the day
        int yesterdayRow = ChatManager.form.J(true).get(20).Z();
        u.c().a(() -> ChatManager.form.scroll(yesterdayRow));
        u.c().flush();
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now.getTimeInMillis() - DAY);
        // Across New Year the day-of-year difference is not 1, and the formatted date is expected
        // instead of "Yesterday__".
        String expected = now.get(Calendar.DAY_OF_YEAR) - yesterday.get(Calendar.DAY_OF_YEAR) == 1
                ? Strings.getInstance().get("Yesterday__") : AppLog.getInstance().formatDate(yesterday.getTimeInMillis());
        assertEquals(expected, pill(room));

        // a second after scrolling stopped the header empties
        AppStart.await(() -> pill(room).isEmpty());
        assertEquals("", pill(room));

        // a tap on a bubble selects it
        ContainerView tapped = (ContainerView) ChatManager.form.J(true).get(3);
        u.c().a(tapped::release);
        u.c().flush();
        assertTrue(tapped.owner.selected);
    }

    @Test
    public void recordButtonCancelsOnDragLeftAndLocksOnDragUp() {
        z room = openFromList(storeChat("Ann"));
        r bar = (r) room.J(true).get(1);
        // Before a press the record button is the bar's child 1.
        f_2 record = (f_2) bar.J(true).get(1);
        int width = u.c().D();

        // pressed: the recording row shows; dragged left past a third of the screen: cancelled
        u.c().a(() -> record.pressAt(record.aB(), record.aC()));
        u.c().flush();
        // Pressing adds a third child to the bar: the recording row.
        assertEquals(3, bar.J(true).size());
        o slide = bar.J(true).get(1);
        // The extra −1 puts the drag just past a third of the width. With a width of 480 the
        // target is 161 left of slide.aB() + slide.af().
        u.c().a(() -> ((z) room).dragTo(slide.aB() + slide.af() - width / 3 - 1, record.aC()));
        u.c().flush();
        // NavigationContainer back at index 0 means the recording row is gone.
        assertTrue(bar.J(true).get(0) instanceof NavigationContainer);
        u.c().a(() -> record.releaseAt(record.aB(), record.aC()));
        u.c().flush();
        // Still 20 messages: the cancelled recording sent nothing.
        assertEquals(20, ChatManager.messagesById.size());

        // pressed again and dragged up over the lock: locked, the button sends, a red Cancel shows
        u.c().a(() -> record.pressAt(record.aB(), record.aC()));
        u.c().flush();
        // y = −1 lies above the screen, so the drag passes over the lock.
        u.c().a(() -> room.dragTo(record.aB(), -1));
        u.c().flush();
        assertEquals('\ue876', record.cb());
        f_2 cancel = (f_2) AppStart.find(bar, Strings.getInstance().get("Cancel__"));
        // 16711680 is 0xFF0000.
        assertEquals(16711680, cancel.W().k());
        // Cancel ends the locked recording without sending
        u.c().a(cancel::release);
        u.c().flush();
        assertTrue(bar.J(true).get(0) instanceof NavigationContainer);
        assertEquals('\ue029', record.cb());
        // Still 20 messages: the locked recording ended without a send.
        assertEquals(20, ChatManager.messagesById.size());
    }

    @Test
    public void webPageFormShowsAfterItsLoadingDialog() {
        List<String> later = new ArrayList<>();
        u.c().a(() -> ChatScreen.getInstance().open("Help", "https://help.example/page",
                evt -> later.add((String) evt.j())));
        u.c().flush();
        // the first load closed the loading dialog and showed the page form
        assertNull(com.codename1.y.t.current());
        // The page title takes the place of a chat id here.
        assertEquals("Help", AppState.getInstance().currentChatId);
        z page = u.c().B();
        assertTrue(ChatScreen.getInstance().centerPane.J(true).contains(ChatScreen.getInstance().tree));
        assertEquals(page, ChatScreen.getInstance().form);
        // later loads go to the callback
        u.c().a(() -> ChatScreen.getInstance().tree.c("https://help.example/next"));
        u.c().flush();
        // Only the second URL reached the callback; the first load went to showing the form.
        assertEquals(java.util.Arrays.asList("https://help.example/next"), later);
        assertFalse(later.isEmpty());
    }
}
