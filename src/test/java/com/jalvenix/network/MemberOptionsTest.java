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

/** A member's option menu deletes it, but not the top node (NetworkOps). */
@RunWith(RobolectricTestRunner.class)
public class MemberOptionsTest {
    @Test
    public void optionsDeleteAMemberButKeepTheTopNode() throws Exception {
        z members = MemberDetailsTest.start("Options Group");
        MemberDetailsTest.press(members, "Ben");
        MemberDetailsTest.press(u.c().B(), "Options__");
        MemberDetailsTest.press(u.c().B(), "Delete__");
        assertEquals(List.of(Strings.getInstance().get("Top Node"), "Anna"), AppStart.column("SELECT Name FROM Options_Group ORDER BY NodeLevel"));
        assertNull(AppStart.find(u.c().B(), "Ben"));

        MemberDetailsTest.press(u.c().B(), "Top Node");
        MemberDetailsTest.press(u.c().B(), "Options__");
        MemberDetailsTest.press(u.c().B(), "Delete__");
        MemberDetailsTest.closeMessage("TopNodeKept");
        assertEquals(2, AppStart.column("SELECT Name FROM Options_Group").size());
    }
}
