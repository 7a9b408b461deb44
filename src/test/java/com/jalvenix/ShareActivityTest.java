/*
 * Drives ShareActivity with ACTION_SEND and ACTION_SEND_MULTIPLE intents and checks the
 * shareExtras JSON it hands to GroupChartStub, which holds a type and a content. Files offered
 * through the FileProvider are expected to be copied to the root of the cache folder under their
 * own names, with the copy's path as content. Unknown MIME types come through as an error share.
 */
package com.jalvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.jalvenix.network.GroupChartStub;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** C1, first half: ShareActivity turns share intents into the shareExtras GroupChartStub gets. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend.Backend.route("app-backend.example");
        // STATE_UNKNOWN is the state every share in this class is made from.
        CN1AndroidApplication.appState = CN1AndroidApplication.AppState.STATE_UNKNOWN;
        // FileProvider keeps its roots per authority for the process; each test has its own cache folder
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** A file another app offers through the app's FileProvider. */
    private Uri offered(String name, String text) throws Exception {
        // Offered files sit in a subfolder of the cache, so a copy expected at the cache root is a
        // separate file from its source.
        File dir = new File(app.getCacheDir(), "intent_files/Attachment");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        // The URI is built under the provider authority, as another app would receive it.
        return FileProvider.getUriForFile(app, "com.jalvenix.network.provider", file);
    }

    private JSONObject share(Intent intent) throws Exception {
        // create() runs onCreate only; the activity is expected to start GroupChartStub and finish
        // there.
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).create().get();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupChartStub.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // shareExtras travels as a JSON string, parsed here for the checks.
        return new JSONObject(started.getStringExtra("shareExtras"));
    }

    private static String content(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void sharedTextBecomesATextShare() throws Exception {
        JSONObject extras = share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi"));
        // Comparing the whole object fixes both keys and rules out any extra ones.
        assertEquals("{\"type\":\"text\",\"content\":\"hi\"}", extras.toString());
    }

    @Test
    public void sharedFileIsCopiedToTheCacheByItsKind() throws Exception {
        String[][] cases = {{"image/png", "image", "photo.png"}, {"text/csv", "application", "list.csv"}};
        for (String[] c : cases) {
            JSONObject extras = share(new Intent(Intent.ACTION_SEND).setType(c[0]).putExtra(Intent.EXTRA_STREAM, offered(c[2], "data of " + c[2])));
            assertEquals(c[1], extras.getString("type"));
            File copy = new File(app.getCacheDir(), c[2]);
            assertEquals(copy.getPath(), extras.getString("content"));
            assertEquals("data of " + c[2], content(copy));
        }
    }

    @Test
    public void severalFilesBecomeAMultiShareOfPaths() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(offered("a.txt", "A"), offered("b.pdf", "B")));
        // With several streams the type is expected to be "application_multi" and the content a
        // JSON array of copied paths, in the order given.
        JSONObject extras = share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
        assertEquals("application_multi", extras.getString("type"));
        JSONArray paths = new JSONArray(extras.getString("content"));
        assertArrayEquals(new String[] {new File(app.getCacheDir(), "a.txt").getPath(), new File(app.getCacheDir(), "b.pdf").getPath()},
                new String[] {paths.getString(0), paths.getString(1)});
        assertEquals("B", content(new File(paths.getString(1))));
    }

    @Test
    public void unknownTypeIsPassedOnAsAnError() throws Exception {
        // No stream is attached; the MIME type alone is expected to decide the error, whose text
        // is "unknown type: " followed by the type, for both actions.
        JSONObject extras = share(new Intent(Intent.ACTION_SEND).setType("message/rfc822"));
        assertEquals("error", extras.getString("type"));
        assertEquals("unknown type: message/rfc822", extras.getString("content"));
        extras = share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822"));
        assertEquals("unknown type: message/rfc822", extras.getString("content"));
    }
}
