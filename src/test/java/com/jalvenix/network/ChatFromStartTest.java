/*
 * Starts the app activity as user UA, stores a chat with Ben, opens it from the Chats list and
 * sends "hello Ben" from the room. SendQueue is then drained so the backend's /sendMsg/ bodies can
 * be read. Exactly one body must arrive, with UA as SenderId and without the typed text in plain
 * form.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.y.ah;
import com.codename1.y.bc;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.SendQueue;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chat from the app's start: main form, chats, the chat room, a text sent to the backend encrypted. */
@RunWith(RobolectricTestRunner.class)
public class ChatFromStartTest {

    @Test
    public void textTypedInTheChatRoomReachesTheBackendEncrypted() throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "UA";
        AppState.getInstance().userName = "Anna;A";
        // The push user id is set to the same "UA".
        com.codename1.m.v.a("pushUserId", "UA");
        Robolectric.buildActivity(GroupChartStub.class).setup();
        u.c().flush();

        AppStart.chat("Ben", "UA", "UA", "UB", "UB");

        assertTrue(u.c().B().press("Chats"));
        u.c().flush();
        ah row = AppStart.find(u.c().B(), "Ben");
        u.c().a(row::release);
        u.c().flush();
        z room = u.c().B();
        assertEquals("Ben", room.title());

        AppStart.find(room, bc.class).b("hello Ben");
        u.c().a(AppStart.find(room, NavButton.class)::press);
        u.c().flush();
        // Draining makes the queued message reach the backend before its bodies are read.
        SendQueue.drain();

        List<String> sent = backend.Backend.get().bodies("/sendMsg/");
        assertEquals(1, sent.size());
        JSONObject message = new JSONObject(sent.get(0));
        assertEquals("UA", message.getString("SenderId"));
        assertFalse(sent.get(0).contains("hello Ben"));
    }
}
