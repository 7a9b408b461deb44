/*
 * Takes one member's file list from the Documents screen through add, rename, export to the app's
 * folder and delete. After each step it checks the Documents_File_Group table and the statements
 * queued in SyncQueue. press looks each key up through Strings and fails when the press returns
 * false. type passes text to the element AppStart.find returns for class bc. Each press acts on
 * the screen the one before it left, so the order of presses is part of the test.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.y.bc;
import com.codename1.y.u;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A member's document files from the main form: a file of the app's folder added, renamed, saved back, deleted. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFilesTest {
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

    private static void press(String key) throws Exception {
        assertTrue(AppStart.screen(), u.c().B().press(Strings.getInstance().get(key)));
        AppStart.settle();
    }

    private static void type(String text) {
        AppStart.find(u.c().B(), bc.class).b(text);
    }

    private static List<String> column(String sql) throws Exception {
        return AppStart.column(sql);
    }

    @Test
    public void aFileIsAddedRenamedSavedAndDeleted() throws Exception {
        AppStart.prepare();
        AppState.getInstance().groupName = "File Group";
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        new GroupTreeStore().insertNode(ANNA, "00000000000000000000000000000000", "0", "Anna", "", "", "", "1", "", "");
        // notes.txt is written into this folder for Add to offer, and Export writes back into the
        // same folder.
        String folder = com.codename1.m.k.a().c();
        Files.write(new File(folder, "notes.txt").toPath(), "minutes of the meeting".getBytes());
        press("Documents");
        press("Anna");
        press("Files__");

        press("Add__");
        com.codename1.y.o row = AppStart.find(u.c().B(), "notes.txt");
        // The row's release goes through u.c().a, like the search text in ChatsScreenTest. The
        // second Add__ then leads to the name prompt that type fills.
        u.c().a(row::release);
        AppStart.settle();
        press("Add__");
        type("Notes");
        press("OK__");
        // Name is the typed Notes, while Format comes from the picked file's txt extension. Size
        // 22 is the byte length of "minutes of the meeting": 7+1+2+1+3+1+7.
        assertEquals(List.of("Notes|txt|22"), column("SELECT Name || '|' || Format || '|' || Size FROM Documents_File_Group WHERE SourceMemberId = '" + ANNA + "'"));
        // The content is kept Base64 encoded in Data.
        assertEquals("minutes of the meeting", new String(Base64Codec.decode(column("SELECT Data FROM Documents_File_Group").get(0))));
        assertTrue(AppStart.screen(), AppStart.screen().contains("Notes"));

        press("Notes");
        press("Rename");
        type("Minutes");
        press("OK__");
        assertEquals(List.of("Minutes"), column("SELECT Name FROM Documents_File_Group"));
        press("Back__");
        assertTrue(AppStart.screen(), AppStart.screen().contains("Minutes"));
        press("Files__");

        press("Minutes");
        press("Export");
        // Export writes the file under the document's name, Minutes, with no extension added.
        assertArrayEquals("minutes of the meeting".getBytes(), Files.readAllBytes(new File(folder, "Minutes").toPath()));
        // a file of that name is not replaced without the confirm
        Files.write(new File(folder, "Minutes").toPath(), "kept".getBytes());
        press("Minutes");
        press("Export");
        press("Cancel__");
        assertEquals("kept", Files.readString(new File(folder, "Minutes").toPath()));

        press("Minutes");
        press("Delete__");
        press("Yes");
        assertEquals(List.of(), column("SELECT Name FROM Documents_File_Group"));
        List<String> queued = column("SELECT Statement FROM SyncQueue WHERE Statement LIKE '%Documents_File_Group%'");
        // Add, rename and delete each queue one statement, which puts the rename at index 1.
        assertEquals(3, queued.size());
        assertTrue(queued.get(1), queued.get(1).contains("SET Name = 'Minutes'"));

        // a question mark in the name stays in its value in the statement queued for sync
        press("Add__");
        u.c().a(AppStart.find(u.c().B(), "notes.txt")::release);
        AppStart.settle();
        press("Add__");
        type("Q?A");
        press("OK__");
        queued = column("SELECT Statement FROM SyncQueue WHERE Statement LIKE '%Documents_File_Group%'");
        // The fourth statement, from the second add, holds its values inline in quotes, with the ?
        // kept as text between the member id and the format.
        assertTrue(queued.get(3), queued.get(3).contains("'" + ANNA + "', 'Q?A', 'txt', '22', '"));
    }
}
