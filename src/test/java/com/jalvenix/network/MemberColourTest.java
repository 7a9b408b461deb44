/*
 * Opens Ben's Colour dialog in MemberDetailsTest's Colour Group and collects its ay components in
 * the order they are found, labelled R, G and B. The third is moved to 200 and CustomField1 is
 * checked. Then Ben's row is rewritten with updateNode and the dialog is reopened, now reading R 0
 * and B 0.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;

import com.codename1.y.ay;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's colour (its Type 1 photo) set on the details panel's sliders is stored (NetworkManager). */
@RunWith(RobolectricTestRunner.class)
public class MemberColourTest {
    @Test
    public void colourSetOnSlidersIsStored() throws Exception {
        z members = MemberDetailsTest.start("Colour Group");
        AppStart.press(members, "Ben");
        AppStart.press(u.c().B(), "Colour__");
        List<ay> sliders = t.current().J(true).stream().filter(c -> c instanceof ay).map(c -> (ay) c).collect(Collectors.toList());
        assertEquals("G 20", sliders.get(1).m());
        u.c().a(() -> sliders.get(2).g(200));
        AppStart.press(t.current(), "OK__");
        // The first two parts stay as read, G being 20, and only the third becomes 200.
        assertEquals("10,20,200", MemberDetailsTest.store.getNodeField(MemberDetailsTest.BEN, "CustomField1"));
        assertEquals("Ben", u.c().B().title());

        // This rewrites Ben's row with empty fields, after which reopening the dialog shows zeros.
        MemberDetailsTest.store.updateNode(MemberDetailsTest.BEN, "Ben", "", "", "", "1", "", "");
        AppStart.press(u.c().B(), "Close__");
        AppStart.press(u.c().B(), "Ben");
        AppStart.press(u.c().B(), "Colour__");
        List<ay> empty = t.current().J(true).stream().filter(c -> c instanceof ay).map(c -> (ay) c).collect(Collectors.toList());
        assertEquals("R 0", empty.get(0).m());
        assertEquals("B 0", empty.get(2).m());
    }

}
