/*
 * Checks three ways the member editor sets a photo. Icon__ with no icon stored shows NoIcon, and
 * saving keeps CustomField1 as seeded. File__ starts a chooser whose result Robolectric answers
 * with a cached 800 by 200 PNG, saved at 400 wide. Icon__ after a 30 by 60 icon is stored for
 * Anna's email saves a photo 200 wide.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.Base64Codec;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The editor's picture from a file chosen through files.FilePicker, or the member's user icon from the server; no icon stored leaves the photo (NetworkRequestHandler). */
@RunWith(RobolectricTestRunner.class)
public class MemberPictureTest {
    static int photoWidth() {
        byte[] photo = Base64Codec.decode(MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "CustomField1"));
        return com.codename1.y.ac.a(photo, 0, photo.length).m_();
    }

    @Test
    public void pictureFromAFileOrTheUserIcon() throws Exception {
        z members = MemberDetailsTest.start("Picture Group");
        AppStart.press(members, "Anna");
        AppStart.press(u.c().B(), "Edit__");
        z editor = u.c().B();
        AppStart.press(editor, "Icon__");
        AppStart.await(() -> AppStart.find(editor, com.jalvenix.network.callbacks.Strings.getInstance().get("NoIcon")) != null);
        AppStart.press(editor, "Save__");
        assertEquals("10,20,30", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "CustomField1"));

        AppStart.press(u.c().B(), "Edit__");
        z again = u.c().B();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Files.write(file.toPath(), Base64Codec.decode(MemberDetailsTest.png(800, 200)));
        AppStart.press(again, "File__");
        ShadowActivity shadow = shadowOf(AndroidNativeUtil.getActivity());
        // Answers the activity that the File__ press started with an OK result whose data Uri
        // points at face.png, as a real chooser would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppStart.settle();
        AppStart.press(again, "Save__");
        assertEquals("0", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "Type"));
        // Type reads 0 after the save, and the 800-wide file is stored at 400 wide.
        assertEquals(400, photoWidth());

        backend.Backend.get().userIcons.put("anna@mail.example", Base64Codec.decode(MemberDetailsTest.png(30, 60)));
        AppStart.press(u.c().B(), "Edit__");
        z third = u.c().B();
        AppStart.press(third, "Icon__");
        // Waiting until Wait__ is gone means the icon fetch has finished before Save__.
        AppStart.await(() -> AppStart.find(third, com.jalvenix.network.callbacks.Strings.getInstance().get("Wait__")) == null);
        AppStart.press(third, "Save__");
        assertEquals(200, photoWidth());
    }
}
