/*
 * Exports a group of the top node and two members to csvExport.csv in the app's files folder. It
 * checks both the file's exact text and the chooser intent that shares it. start keeps the
 * ActivityController so that the chooser can be read from the activity's shadow after the export.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.tree.GroupTreeStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** H3: the members exported from the export form to csvExport.csv and shared. */
@RunWith(RobolectricTestRunner.class)
public class CsvExportTest {
    /**
     * Ids are 32 characters long; TOP is both Anna's parent and the id of the first exported row.
     */
    private static final String TOP = "00000000000000000000000000000000";
    private static final String ANNA = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String BEN = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB";
    /**
     * Tab separated with CRLF line ends; each expected row below has these nine columns in this
     * order.
     */
    private static final String HEADER = "Id\tParentId\tName\t2ndLine\tEmail\tPhone\tDescription\tImage\tTargetGroups\r\n";
    private final GroupTreeStore store = new GroupTreeStore();
    private ActivityController<GroupChartStub> activity;

    /** Starts the app from its launcher in the group; its main form opens the group. */
    private z start(String group) throws Exception {
        activity = AppStart.startIn(group);
        return u.c().B();
    }

    @Test
    public void exportWritesTheMembersParentsFirstAndSharesTheFile() throws Exception {
        z main = start("Export Group");
        // The description holds a newline, and the export writes it as "Two lines" with a space,
        // so the row stays on one line.
        store.insertNode(ANNA, TOP, "0", "Anna", "Chair", "anna@mail.example", "555", "1", "1,2,3", "Two\nlines");
        store.insertNode(BEN, ANNA, "1", "Ben", "", "", "", "1", "1,2,3", "");

        AppStart.press(main, "ExportCSV");
        AppStart.press(u.c().B(), "Export");

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "csvExport.csv");
        // Rows come out parent first: the top node, then Anna, then Ben. A missing parent and the
        // last column are written as the text null.
        assertEquals(HEADER
                + TOP + "\tnull\t" + Strings.getInstance().get("Top Node") + "\t\t\t\t\t143,249,117\tnull\r\n"
                + ANNA + "\t" + TOP + "\tAnna\tChair\tanna@mail.example\t555\tTwo lines\t1,2,3\tnull\r\n"
                + BEN + "\t" + ANNA + "\tBen\t\t\t\t\t1,2,3\tnull\r\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The started activity is a chooser; the send intent sits inside it as EXTRA_INTENT and
        // carries the text/csv type.
        Intent chooser = shadowOf(activity.get()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", send.getType());
    }
}
