/*
 * Checks the details panel's gallery viewer and its user icon. The viewer starts with the 600-wide
 * Winter image, Next__ moves it to the 800-wide Summer, and Clear__ hides the full image but keeps
 * the Summer entry. Icon__ fetches the icon stored for Anna's email from the backend: when none is
 * stored, NoIcon appears and CustomField1 stays; once one is stored it shows at 30 wide and is not
 * fetched again.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.ah;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.data.AppSettings;

import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The details panel's user icon, fetched with a progress popup, and its gallery viewer (NetworkManager). */
@RunWith(RobolectricTestRunner.class)
public class MemberIconTest {
    /** The widths of the images shown on labels in the container. */
    static List<Integer> widths(r container) {
        // Depth first: each component is checked, and an r is then searched in turn, so images in
        // nested containers at any depth are counted in tree order and duplicate widths are kept.
        List<Integer> out = new ArrayList<>();
        for (o c : container.J(true)) {
            if (c instanceof ah && ((ah) c).i() != null) out.add(((ah) c).i().m_());
            if (c instanceof r) out.addAll(widths((r) c));
        }
        return out;
    }

    @Test
    public void galleryViewerAndUserIcon() throws Exception {
        z members = MemberDetailsTest.start("Viewer Group");
        MemberDetailsTest.galleryAndDocument("Viewer_Group");
        // Winter takes BEN's bytes as its Id so that its row differs from Summer's; it is also
        // Anna's.
        AppSettings.getInstance().execute("INSERT INTO Galleries_Viewer_Group (Id, SourceMemberId, Note, Preview, Image) VALUES (?, ?, ?, ?, ?)",
                HexFormat.of().parseHex(MemberDetailsTest.BEN), MemberDetailsTest.ANNA, "Winter", MemberDetailsTest.png(20, 10),
                MemberDetailsTest.png(600, 300));
        AppStart.press(members, "Anna");
        z details = u.c().B();
        assertTrue(widths(details).contains(600));
        AppStart.press(details, "Next__");
        assertTrue(widths(details).contains(800));
        assertFalse(widths(details).contains(600));
        AppStart.press(details, "Clear__");
        assertFalse(widths(details).contains(800));
        assertNotNull(AppStart.find(details, "Summer"));

        AppStart.press(details, "Icon__");
        // await polls until NoIcon shows; after it no popup may remain, and the failed fetch must
        // not touch CustomField1.
        AppStart.await(() -> AppStart.find(details, com.jalvenix.network.callbacks.Strings.getInstance().get("NoIcon")) != null);
        assertNull(t.current());
        assertEquals("10,20,30", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "CustomField1"));

        // The backend keys user icons by email, so this 30 by 60 PNG becomes Anna's icon.
        backend.Backend.get().userIcons.put("anna@mail.example", Base64Codec.decode(MemberDetailsTest.png(30, 60)));
        AppStart.press(details, "Icon__");
        AppStart.await(() -> widths(details).contains(30));
        assertNull(AppStart.find(details, com.jalvenix.network.callbacks.Strings.getInstance().get("NoIcon")));
        AppStart.press(details, "Icon__");
        assertNull("a loaded icon is not fetched again", t.current());
    }
}
