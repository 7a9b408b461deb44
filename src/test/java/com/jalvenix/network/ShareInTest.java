package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.Participant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** C1, the app's half: shared content handed to the running app goes, through the target picker, into a chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareInTest {
    private Application app;
    private ActivityController<GroupChartStub> activity;

    /** The activity handed shareExtras as ShareActivity starts it, then told the network is ready. */
    private void share(String json) throws Exception {
        activity.get().setIntent(new Intent(app, GroupChartStub.class).putExtra("shareExtras", json));
        AppLauncher.setNetworkReady(true);
        AppStart.settle();
    }

    private static Participant participant(String id, String name) {
        Participant p = new Participant();
        p.id = id;
        p.name = name;
        return p;
    }

    @Test
    public void sharedTextGoesToThePickedChatOnlyForThePushUser() throws Exception {
        AppStart.prepare();
        app = RuntimeEnvironment.getApplication();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().userName = "Anna";
        AppState.getInstance().groupName = "Team A";
        com.codename1.m.v.a("pushUserId", "U1");
        ChatSession chat = new ChatSession();
        chat.id = "ABABABABABABABABABABABABABABABAB";
        chat.chatKey = "k";
        chat.displayText = "Anna, Ben";
        chat.participants.add(participant("U1", "Anna"));
        chat.participants.add(participant("U2", "Ben"));
        AppSettings.getInstance().saveConversation(chat);
        activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        z main = u.c().B();

        // shared text: the picker lists the chats; the picked one gets the text
        share("{\"type\":\"text\",\"content\":\"see you at 5\"}");
        z picker = u.c().B();
        assertEquals(Strings.getInstance().get("ShareWith"), picker.title());
        assertNull(activity.get().getIntent().getStringExtra("shareExtras"));
        picker.press("Anna, Ben");
        AppStart.settle();
        com.codename1.j.a_2 rows = AppSettings.getInstance().a("SELECT Body, SenderId FROM Chat_" + chat.id);
        assertEquals(true, rows.a());
        assertEquals("see you at 5", rows.d().d(0));
        assertEquals("U1", rows.d().d(1));
        rows.c();
        // the picked chat's room is open
        assertEquals(chat.id, ChatManager.currentChatId);
        assertEquals("Anna, Ben", u.c().B().title());

        // a native error arrives as type "error": logged, no picker
        main.co();
        share("{\"type\":\"error\",\"content\":\"unknown type: x/y\"}");
        assertEquals(main, u.c().B());

        // a share while another user is registered for push on this device is dropped
        com.codename1.m.v.a("pushUserId", "U9");
        share("{\"type\":\"text\",\"content\":\"not mine\"}");
        assertEquals(main, u.c().B());
        assertNull(activity.get().getIntent().getStringExtra("shareExtras"));
    }
}
