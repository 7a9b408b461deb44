package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.bc;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.CN1AndroidApplication;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help from the main form: its tabs, the debug tools of the development accounts and the trace viewer. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    /** Starts the app signed in with that e-mail and opens Help from the main form. */
    static z openHelp(String email) throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "Tracer1";
        AppState.getInstance().userEmail = email;
        AppState.getInstance().accounts.add(email);
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        AppStart.press(u.c().B(), "Help__");
        z help = u.c().B();
        assertEquals("Help", help.title());
        return help;
    }

    @Test
    public void aTracePostedByTheNativeSideIsFoundByTheTraceViewersSearch() throws Exception {
        z help = openHelp("owner@mail.example");
        assertNotNull(AppStart.find(help, Strings.getInstance().get("ContactForm__")));
        assertNotNull(AppStart.find(help, "v1.0"));

        for (int i = 0; i < 10; i++) {
            CN1AndroidApplication.sendDebugTrace("early " + i);
        }
        CN1AndroidApplication.sendDebugTrace("native boom");
        assertTrue(help.press("See trace"));
        AppStart.settle();
        z traces = u.c().B();
        // the row shows the trace's type and message; a tap shows the whole message decoded
        assertTrue(AppStart.screen().contains("NativeAndroidDebug"));
        u.c().a(((com.codename1.y.f_2) AppStart.find(traces, "native+boom"))::press);
        u.c().flush();
        assertTrue(AppStart.screen().contains("native boom"));
        t.current().press(Strings.getInstance().get("OK__"));
        u.c().flush();

        // the first page holds the ten newest; ShowMore adds the 11th below them
        assertNull(AppStart.find(traces, "early+0"));
        AppStart.press(traces, "ShowMore");
        assertNotNull(AppStart.find(traces, "early+0"));
        assertNotNull(AppStart.find(traces, "native+boom"));

        // a search for another user's traces restarts the list and finds none
        AppStart.find(traces, bc.class).b("Other");
        AppStart.settle();
        assertNull(AppStart.find(traces, "native+boom"));
        assertNotNull(AppStart.find(traces, Strings.getInstance().get("NoResults")));

        // text typed while a search loads is searched once that search is done
        backend.Backend server = backend.Backend.get();
        synchronized (server.traces) {
            int asked = server.bodies("/searchTrace/").size();
            AppStart.find(traces, bc.class).b("Trac");
            while (server.bodies("/searchTrace/").size() == asked) Thread.sleep(10);
            AppStart.find(traces, bc.class).b("Other");
        }
        AppStart.settle();
        assertNull(AppStart.find(traces, "native+boom"));

        // an answer other than ok shows its result in an error dialog
        backend.Backend.get().answerNext("/searchTrace/", "{\"result\":\"NotAllowed\",\"traces\":[],\"hint\":\"done\"}");
        AppStart.find(traces, bc.class).b("Tracer");
        AppStart.settle();
        assertTrue(AppStart.screen().contains("NotAllowed"));
    }
}
