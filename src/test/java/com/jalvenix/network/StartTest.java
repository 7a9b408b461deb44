package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program's start from its launcher: init, splash, main form, resume and stop. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Depth-first over every nested child; it stops at the first match, and a container with no
     * children gives false.
     */
    private static boolean hasIcon(com.codename1.y.r container) {
        for (com.codename1.y.o c : container.J(true)) {
            if (c instanceof com.codename1.y.ah && ((com.codename1.y.ah) c).i() != null) return true;
            if (c instanceof com.codename1.y.r && hasIcon((com.codename1.y.r) c)) return true;
        }
        return false;
    }

    @Test
    public void startShowsSplashThenMainFormAndStopResetsState() throws Exception {
        AppStart.prepare();
        List<z> shown = new ArrayList<>();
        // Set before the activity is built so the first form shown is recorded too; shown keeps
        // display order.
        z.onShow = shown::add;
        ActivityController<GroupChartStub> activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        u.c().flush();

        assertTrue(shown.size() >= 2);
        // the splash carries the theme's logo; the main form follows it
        assertTrue(hasIcon(shown.get(0)));
        z main = u.c().B();
        // Above zero means at least one form came before the main form.
        assertTrue(shown.indexOf(main) > 0);
        // the main form reaches the chats and the notifications
        assertTrue(main.press("Chats"));
        u.c().flush();
        assertEquals("Chats", u.c().B().title());
        // String keys such as "OK__" end in two underscores, so "__" on screen means a raw key was
        // shown. The screen text is the failure message.
        assertFalse(AppStart.screen(), AppStart.screen().contains("__"));
        main.co();
        assertTrue(main.press("Notifications"));
        u.c().flush();
        assertEquals("Notifications", u.c().B().title());
        assertFalse(AppStart.screen(), AppStart.screen().contains("__"));
        assertFalse(AppState.getInstance().connectionFailed);
        // the one-time device registration was tried once; its gate is now closed
        assertFalse(com.codename1.m.v.b("cn1_first_time_req", true));

        // the push action category the app offers (yes, no, maybe) was installed with the push stand-in
        android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(activity.get(), "c");
        com.codename1.impl.android.f_2.a(null, "action", builder, new android.content.Intent(), activity.get());
        assertEquals(3, builder.mActions.size());

        // Any nonzero value works; it only makes the reset to 0 on stop observable.
        ChatManager.lastSyncTime = 42;
        activity.pause().stop();
        assertEquals(0, ChatManager.lastSyncTime);
    }
}
