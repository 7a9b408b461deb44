/*
 * Checks that Help opened by a guest whose e-mail is outside the development list shows neither
 * debug button, and that FixNotifications first shows the GuestNotAllowed message. After OK the
 * guest flag is cleared and the current form is titled with the group name.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help for an account outside the development list, signed in as a guest. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenGuestTest {

    @Test
    public void otherAccountsGetNoDebugToolsAndAGuestFixingNotificationsIsOfferedRegistration() throws Exception {
        // This is set before openHelp so the app starts already signed in as a guest.
        AppState.getInstance().isGuest = true;
        z help = HelpScreenTest.openHelp("someone@mail.example");
        assertNull(AppStart.find(help, "See trace"));
        assertNull(AppStart.find(help, "Native post"));

        u.c().a(((com.codename1.y.f_2) AppStart.find(help, Strings.getInstance().get("FixNotifications")))::press);
        u.c().flush();
        assertTrue(AppStart.screen().contains(Strings.getInstance().get("GuestNotAllowed")));
        // The OK press on that message is the step that ends guest status, so the assertions below
        // come after it and after the flush.
        t.current().press(Strings.getInstance().get("OK__"));
        u.c().flush();
        assertFalse(AppState.getInstance().isGuest);
        assertEquals(AppState.getInstance().groupName, u.c().B().title());
    }
}
