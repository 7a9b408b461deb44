/*
 * Checks the start-up path when Robolectric reports both wifi and mobile as disconnected. The
 * activity is built and pending work flushed, then the test expects a dialog to be up, to be the
 * form shown, and to offer the CloseApp text.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.codename1.y.t;
import com.codename1.y.u;
import com.jalvenix.network.callbacks.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start's connection gate: with wifi and mobile both down the start ends at the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionGateTest {

    @Test
    public void noNetworkEndsAtConnectionErrorWithCloseApp() {
        AppStart.prepare();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are set, so neither connection can count as up. For each, DISCONNECTED is
        // given both as the detailed state and as the plain state.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            Shadows.shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        Robolectric.buildActivity(GroupChartStub.class).setup();
        u.c().flush();

        t dialog = t.current();
        assertNotNull(dialog);
        // The dialog must be the one on screen, not merely exist.
        assertEquals(dialog, u.c().B());
        // CloseApp exits the process: it is offered, not pressed
        assertNotNull(AppStart.find(dialog, Strings.getInstance().get("CloseApp")));
    }
}
