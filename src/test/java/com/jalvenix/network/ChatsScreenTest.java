/*
 * Drives the chats screen end to end under Robolectric. A user is set up with two stored chats,
 * and a search narrows the list. A new one-to-one chat is then made from the people list. Last, a
 * share intent opens the picker, where a person without device keys is refused. Each UI step is
 * followed by AppStart.settle() before the screen is read or asserted. The stored conversations
 * are read back through AppSettings to check what each step kept.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.codename1.y.bc;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chats screen (NetworkCore) from the main form: search by title, a new chat with a known person; sharing to a person without device keys is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChatsScreenTest {

    @Test
    public void chatsAreSearchedANewChatIsMadeAndSharingToAPersonWithoutKeysIsRefused() throws Exception {
        AppStart.prepare();
        // UA is the id passed as the first participant of both chats seeded below.
        AppState.getInstance().userId = "UA";
        AppState.getInstance().userName = "Anna";
        com.codename1.m.v.a("pushUserId", "UA");
        org.robolectric.android.controller.ActivityController<GroupChartStub> activity =
                Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        AppStart.chat("Ben", "UA", "Anna", "UB", "Ben");
        AppStart.chat("Choir", "UA", "Anna", "UB", "Ben", "UD", "Dora", "UE", "Eve");

        u.c().B().press("Chats");
        AppStart.settle();
        z chats = u.c().B();
        bc search = AppStart.find(chats, bc.class);
        // The search text is handed over inside a lambda passed to u.c().a rather than set
        // directly, and the settle after it lets the list update. "CHO" in capitals still keeps
        // "Choir" and drops "Ben", so the match ignores case.
        u.c().a(() -> search.b("CHO"));
        AppStart.settle();
        assertNotNull(AppStart.find(chats, "Choir"));
        assertNull(AppStart.find(chats, "Ben"));

        AppStart.press(chats, "NewChat__");
        AppStart.press(chats, "Dora");
        // The new chat is found by scanning every stored conversation for the display text Dora.
        // When none matches, made stays null and the next assert fails.
        ChatSession made = null;
        for (ChatSession chat : AppSettings.getInstance().getConversations(null, null)) {
            if (chat.displayText.equals("Dora")) made = chat;
        }
        assertNotNull(made);
        // Index 1 of participants holds the chosen person, UD for Dora; index 0 is not checked
        // here.
        assertEquals("UD", made.participants.get(1).id);
        assertEquals("Chats", u.c().B().title());
        assertNotNull(AppStart.find(u.c().B(), "Dora"));

        // the ShareWith picker offers the known people too; a person whose device keys are unknown is refused
        int stored = AppSettings.getInstance().getConversations(null, null).size();
        // The conversation count taken just above lets the last assert show that the refused share
        // adds nothing. The intent's shareExtras carries a JSON text payload, and marking the
        // network ready lets the app go on to the ShareWith picker.
        activity.get().setIntent(new android.content.Intent(RuntimeEnvironment.getApplication(), GroupChartStub.class)
                .putExtra("shareExtras", new JSONObject().put("type", "text").put("content", "hi").toString()));
        AppLauncher.setNetworkReady(true);
        AppStart.settle();
        z picker = u.c().B();
        assertEquals(Strings.getInstance().get("ShareWith"), picker.title());

        AppStart.press(picker, "NewChat__");
        AppStart.press(picker, "Eve");
        // The TargetUserNoDevice message must be dismissed through MemberDetailsTest.closeMessage
        // before the count is read again.
        MemberDetailsTest.closeMessage("TargetUserNoDevice");
        assertEquals(stored, AppSettings.getInstance().getConversations(null, null).size());
    }
}
