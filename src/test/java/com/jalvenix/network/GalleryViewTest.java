/*
 * Opens Anna's gallery from the members list and walks it with Prev__ and Next__, checking which
 * note shows after each press. Winter is inserted after MemberDetailsTest.galleryAndDocument has
 * filled the group. It shows first, and Next__ reaches Summer.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.data.AppSettings;

import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's gallery (callbacks.NetworkService) from its details: newest image first, Next__/Prev__ through the images, Close__ back. */
@RunWith(RobolectricTestRunner.class)
public class GalleryViewTest {

    @Test
    public void galleryMovesThroughTheMembersImages() throws Exception {
        z members = MemberDetailsTest.start("Gallery Group");
        MemberDetailsTest.galleryAndDocument("Gallery_Group");
        // The Id is the bytes parsed from BEN's hex text; SourceMemberId ties the image to ANNA.
        AppSettings.getInstance().execute("INSERT INTO Galleries_Gallery_Group (Id, SourceMemberId, Note, Preview, Image) VALUES (?, ?, ?, ?, ?)",
                HexFormat.of().parseHex(MemberDetailsTest.BEN), MemberDetailsTest.ANNA, "Winter", MemberDetailsTest.png(20, 10),
                MemberDetailsTest.png(600, 300));
        AppStart.press(members, "Anna");
        z details = u.c().B();
        AppStart.press(details, "Gallery__");
        z gallery = u.c().B();
        assertNotNull(AppStart.find(gallery, "Winter"));
        AppStart.press(gallery, "Prev__");
        assertNotNull("Prev__ on the first image stays there", AppStart.find(gallery, "Winter"));
        AppStart.press(gallery, "Next__");
        assertNotNull(AppStart.find(gallery, "Summer"));
        // Only one image is shown at a time, so Winter is gone once Summer is up.
        assertNull(AppStart.find(gallery, "Winter"));
        AppStart.press(gallery, "Prev__");
        assertNotNull(AppStart.find(gallery, "Winter"));
        AppStart.press(gallery, "Close__");
        // Close__ returns to the same details form object, not a new one.
        assertEquals(details, u.c().B());
    }
}
