/*
 * Checks the paged member list opened by List__: later members appear only after More__, a
 * confirmed filter narrows the names, Reset__ clears it, Sort__ flips the order, Remove__ takes a
 * row off the list but not out of the store, and a pressed name opens that member.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The members as a paged list from the members screen (NetworkOps). */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {
    @Test
    public void pagedListFiltersSortsRemovesAndOpensAMember() throws Exception {
        z members = MemberDetailsTest.start("List Group");
        // Twenty members under Anna named Cya to Cyt, with ids of C plus i padded to 31 digits, 32
        // characters in all; Cyt (i = 19) is the last and shows only after More__.
        for (int i = 0; i < 20; i++) {
            MemberDetailsTest.store.insertNode(String.format("C%031d", i), MemberDetailsTest.ANNA, "1", "Cy" + (char) ('a' + i), "", "", "", "1", "1,2,3", "");
        }
        AppStart.press(members, "List__");
        z list = u.c().B();
        assertNotNull(AppStart.find(list, "Anna"));
        assertNull(AppStart.find(list, "Cyt"));
        AppStart.press(list, "More__");
        assertNotNull(AppStart.find(list, "Cyt"));

        NavigationContainer filter = AppStart.find(list, NavigationContainer.class);
        u.c().a(() -> {
            // The filter ignores case: "an" matches the An of Anna, while Ben, Top Node and Cya to
            // Cyt contain no "an".
            filter.editor.b("an");
            filter.editor.done();
        });
        AppStart.settle();
        assertEquals(List.of("Anna"), names(list));
        AppStart.press(list, "Reset__");
        AppStart.press(list, "Sort__");
        assertEquals("Top Node", names(list).get(0));
        AppStart.press(list, "Sort__");
        assertEquals("Anna", names(list).get(0));
        AppStart.press(list, "Remove__");
        assertNull(AppStart.find(list, "Anna"));
        assertEquals("Anna", MemberDetailsTest.store.getNodeField(MemberDetailsTest.ANNA, "Name"));
        AppStart.press(list, "Ben");
        assertEquals("Ben", u.c().B().title());
    }

    /** The names listed, in order (the rows' buttons before their Remove__). */
    static List<String> names(z list) {
        // getClass() == leaves out subclasses of f_2, which instanceof would include.
        return list.p().J(true).stream().filter(c -> c.getClass() == com.codename1.y.f_2.class)
                .map(c -> ((com.codename1.y.f_2) c).m()).collect(Collectors.toList());
    }
}
