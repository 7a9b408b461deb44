/*
 * Checks that the member search runs without a Search__ press once the text stops changing: after
 * Be is set, the test waits until Ben is listed and expects Anna not to be.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.io.ByteArrayOutputStream;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member search runs by itself once typing stops (RequestDispatcher's timer tasks). */
@RunWith(RobolectricTestRunner.class)
public class MemberSearchPauseTest {
    @Test
    public void aSearchRunsOnceTypingStops() throws Exception {
        z members = MemberDetailsTest.start("Typing Group");
        AppStart.press(members, "Search__");
        z search = u.c().B();
        NavigationContainer text = AppStart.find(search, NavigationContainer.class);
        // No press follows, so the search must start from the text change itself; Be matches Ben
        // but not Anna.
        u.c().a(() -> text.setText("Be"));
        AppStart.await(() -> AppStart.find(search, "Ben") != null);
        assertNull(AppStart.find(search, "Anna"));
    }

}
