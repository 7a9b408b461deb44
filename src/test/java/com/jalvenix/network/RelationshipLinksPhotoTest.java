/*
 * Checks a member's details form opened from the relationship chart. A save button appears only
 * when the page passes a photo with its select call, and pressing it writes the photo's exact
 * bytes to a file whose name starts with "photo-". The form's Links__ list leads back to the chart
 * and has the page locate the chosen member. A blank 4 by 3 PNG is Base64-encoded as Sam's photo
 * field. The test reads that field back from the chart's first JSON rather than rebuilding it, so
 * the bytes it sends are the ones the app produced.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.ah;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chosen member's photo from bytes with its save button, and its links as an option list. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipLinksPhotoTest {
    private static final String TOP = "00000000000000000000000000000000";
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String SAM = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB";

    @Test
    public void photoIsSavedAndALinkLocatesItsOtherEnd() throws Exception {
        AppStart.prepare();
        AppState.getInstance().groupName = "Links Group";
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        GroupTreeStore store = new GroupTreeStore();
        store.insertNode(ANNA, TOP, "0", "Anna", "Chair", "", "", "1", "1,2,3", "");
        // Sam's eighth field is "0" where Anna's is "1", and his ninth holds the encoded PNG where
        // hers holds "1,2,3".
        store.insertNode(SAM, ANNA, "1", "Sam", "", "", "", "0", Base64Codec.encode(png.toByteArray()), "");
        assertTrue(u.c().B().press(Strings.getInstance().get("Relationships")));
        AppStart.settle();
        ContactForm chart = ContactForm.getInstance();

        // Anna is selected with an empty photo field, so her details form must have no
        // ConnectionHolder, the save button.
        chart.browser.bridge("select|" + ANNA + "|");
        AppStart.settle();
        assertNull(AppStart.find(u.c().B(), ConnectionHolder.class));
        u.c().B().press("Back__");
        AppStart.settle();

        // the page sends back the photo it was handed with the member
        String init = chart.browser.scripts.stream().filter(s -> s.startsWith("clickedNodeId=0;updateFromApp('")).findFirst().get();
        // Index 2 is Sam's node, and its photo string is taken as the page received it.
        JSONObject sam = new JSONObject(init.substring(init.indexOf('\'') + 1, init.indexOf("','"))).getJSONArray("nodes").getJSONObject(2);
        // The photo goes back as the third bridge field, after the member id.
        chart.browser.bridge("select|" + SAM + "|" + sam.getString("photo"));
        AppStart.settle();
        z details = u.c().B();
        ConnectionHolder save = AppStart.find(details, ConnectionHolder.class);
        u.c().a(save::press);
        AppStart.settle();
        // Only files named "photo-…" are counted, and exactly one must exist after this single
        // save, holding the PNG's bytes unchanged.
        File[] saved = new File(com.codename1.m.k.a().c()).listFiles((d, n) -> n.startsWith("photo-"));
        assertEquals(1, saved.length);
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(saved[0].toPath()));

        // Links__ lists Sam's links; Anna, his parent, is one row.
        assertTrue(details.press(Strings.getInstance().get("Links__")));
        AppStart.settle();
        ah anna = AppStart.find(t.current(), "Anna");
        // The row's parent is released rather than pressed; the release is what picks the link.
        u.c().a(anna.au()::release);
        AppStart.settle();
        assertEquals(chart.form, u.c().B());
        // Picking Anna makes the chart form current again and asks the page to find her node
        // segment.
        assertTrue(chart.browser.scripts.contains("findNodesSegment('" + ANNA + "')"));
    }
}
