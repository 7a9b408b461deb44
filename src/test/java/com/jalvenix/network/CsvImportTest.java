/*
 * Walks the import form through three refused files and one good one, then the confirm warning. A
 * cancel leaves the group untouched, and an accepted import replaces the members. choose writes
 * the file to the cache folder and returns its Uri as the result of the activity the chooser
 * started, so the form reads real bytes. refused checks the dialog's text and closes it with OK__.
 * names and the SyncQueue query read the database directly to confirm what each step stored.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.Strings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** H4: a CSV file picked from the import form is checked, confirmed and imported into the members screen. */
@RunWith(RobolectricTestRunner.class)
public class CsvImportTest {
    private static final String TOP = "00000000000000000000000000000000";
    private static final String BEN = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB";
    private static final String CARA = "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC";
    private static final String HEADER = "Id\tParentId\tName\t2ndLine\tEmail\tPhone\tDescription\tImage\tTargetGroups\r\n";
    private ActivityController<GroupChartStub> activity;

    /** Starts the app from its launcher in the group; its main form opens the group. */
    private z start(String group) throws Exception {
        activity = AppStart.startIn(group);
        return u.c().B();
    }

    /**
     * Ordered by NodeLevel, then Name, so a higher level sorts before the level below it. group is
     * the table name, with an underscore where the group's name has a space.
     */
    private static List<String> names(String group) throws Exception {
        return AppStart.column("SELECT Name FROM " + group + " ORDER BY NodeLevel, Name");
    }

    /** Picks the file through the import form's chooser: Files, then the system chooser's result. */
    private void choose(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        AppStart.press(u.c().B(), "ChooseFile");
        AppStart.press(t.current(), "Files__");
        ShadowActivity shadow = shadowOf(activity.get());
        // Replies RESULT_OK to the exact intent the chooser started, with the file's Uri as data,
        // as a picker app would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        AppStart.settle();
    }

    /** The open dialog shows the text of key and the given text; OK closes it. */
    private static void refused(String key, String detail) throws Exception {
        String screen = AppStart.screen();
        // Both key and detail are looked up through Strings, so both are string keys. The screen
        // text becomes the failure message.
        assertTrue(screen, screen.contains(Strings.getInstance().get(key)) && screen.contains(Strings.getInstance().get(detail)));
        AppStart.press(t.current(), "OK__");
    }

    @Test
    public void importChecksTheFileAndReplacesTheMembersAfterTheWarning() throws Exception {
        z main = start("Import Group");
        AppStart.press(main, "ImportCSV");
        z form = u.c().B();
        // Two valid rows: Carla with a null parent, and Dan, whose id is BEN, under Carla.
        String rows = CARA + "\tnull\tCarla\tFounder\tcarla@mail.example\t1\tFirst\tnull\tnull\r\n"
                + BEN + "\t" + CARA + "\tDan\tTreasurer\t\t2\t\tnull\tnull\r\n";

        // Correct content under a .pdf name is refused with WrongFormat.
        choose("members.pdf", HEADER + rows);
        refused("WrongFormat", "");
        // Renaming a single header column to Mail is enough to get WrongHeader.
        choose("members.csv", HEADER.replace("Email", "Mail") + rows);
        refused("Error", "WrongHeader");
        // Dropping one character from Ben's id, in the second data row, gives WrongRow with 2 in
        // the message.
        choose("members.csv", HEADER + rows.replace(BEN, BEN.substring(1)));
        refused("WrongRow", "2");
        // After the refused files the Import button stays hidden.
        assertFalse(AppStart.find(form, Strings.getInstance().get("Import")).visible);

        choose("members.csv", HEADER + rows);
        // A file that passes the checks hides ChooseFile instead.
        assertFalse(AppStart.find(form, Strings.getInstance().get("ChooseFile")).visible);
        AppStart.press(form, "Import");
        assertTrue(AppStart.screen().contains(Strings.getInstance().get("WarningCSV")));
        AppStart.press(t.current(), "Cancel__");
        // Cancel on the WarningCSV dialog keeps the group as it was: only the top node.
        assertEquals(List.of(Strings.getInstance().get("Top Node")), names("Import_Group"));

        AppStart.press(form, "Import");
        AppStart.press(t.current(), "Ok");
        refused("Info__", "Imported");
        z members = u.c().B();
        assertEquals(Strings.getInstance().get("Members"), members.title());
        assertTrue(AppStart.find(members, "Carla") != null && AppStart.find(members, "Treasurer") != null);
        // After Ok the top node is gone and only the imported rows remain, Carla at the lower
        // level before Dan.
        assertEquals(List.of("Carla", "Dan"), names("Import_Group"));
        // Exactly one DELETE for the table is queued for sync, tagged with --import.
        assertEquals(List.of("DELETE FROM Import_Group--import"),
                AppStart.column("SELECT Statement FROM SyncQueue WHERE Statement LIKE 'DELETE FROM Import_Group%'"));
    }
}
