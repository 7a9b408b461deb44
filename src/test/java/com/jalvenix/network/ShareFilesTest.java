package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.SendQueue;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** C1, the app's half: shared text, images, audio, video and documents reach the picked chat and the send queue. */
@RunWith(RobolectricTestRunner.class)
public class ShareFilesTest {
    private Application app;
    private ActivityController<GroupChartStub> activity;
    private ChatSession chat;
    private z main;

    @Before
    public void start() throws Exception {
        AppStart.prepare();
        app = RuntimeEnvironment.getApplication();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().userName = "Anna";
        AppState.getInstance().groupName = "Team A";
        // pushUserId matches userId, so shares are accepted. The first test later changes it to
        // drop one.
        com.codename1.m.v.a("pushUserId", "U1");
        // the database outlives a test: each test has its own chat
        chat = AppStart.chat("Anna, Ben " + AppLog.getInstance().newId(), "U1", "Anna", "U2", "Ben");
        activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        main = u.c().B();
    }

    /** The activity handed shareExtras as ShareActivity starts it, then told the network is ready. */
    private void hand(String json) throws Exception {
        // The share is taken up once the network is reported ready, which is why setNetworkReady
        // follows setIntent.
        activity.get().setIntent(new Intent(app, GroupChartStub.class).putExtra("shareExtras", json));
        AppLauncher.setNetworkReady(true);
        AppStart.settle();
    }

    /** Hands shareExtras to the running app as ShareActivity does and picks the chat in the ShareWith picker. */
    private void share(String type, String content) throws Exception {
        main.co();
        AppStart.settle();
        hand(new JSONObject().put("type", type).put("content", content).toString());
        assertEquals(Strings.getInstance().get("ShareWith"), u.c().B().title());
        assertTrue(u.c().B().press(chat.displayText));
        AppStart.settle();
    }

    /** A file in the app's cache, where ShareActivity copies what it is given. */
    private String cached(String name, byte[] bytes) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }

    private String png(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** The queued entries' types, oldest first. */
    private List<String> queued() throws Exception {
        List<String> out = new ArrayList<>();
        for (JSONObject entry : SendQueue.entries(app)) {
            out.add(entry.getString("Type"));
        }
        return out;
    }

    /** Waits until n entries are queued (files are sent from a background thread), then gives the stored messages. */
    private List<String> awaitBodies(int n) throws Exception {
        // The counts are cumulative within a test, hence >=. Each file queues two entries, its
        // send and SEND_MSGS.
        AppStart.await(() -> SendQueue.entries(app).size() >= n);
        AppStart.settle();
        return AppStart.bodies(chat);
    }

    @Test
    public void sharedTextGoesToThePickedChatOnlyForThePushUser() throws Exception {
        // shared text: the picker lists the chats; the picked one gets the text
        hand("{\"type\":\"text\",\"content\":\"see you at 5\"}");
        z picker = u.c().B();
        assertEquals(Strings.getInstance().get("ShareWith"), picker.title());
        // The extra is removed once read, so a later resume does not share again.
        assertNull(activity.get().getIntent().getStringExtra("shareExtras"));
        picker.press(chat.displayText);
        AppStart.settle();
        com.codename1.j.a_2 rows = AppSettings.getInstance().a("SELECT Body, SenderId FROM Chat_" + chat.id);
        assertEquals(true, rows.a());
        assertEquals("see you at 5", rows.d().d(0));
        assertEquals("U1", rows.d().d(1));
        rows.c();
        // the picked chat's room is open
        assertEquals(chat.id, ChatManager.currentChatId);
        assertEquals(chat.displayText, u.c().B().title());

        // a native error arrives as type "error": logged, no picker
        main.co();
        hand("{\"type\":\"error\",\"content\":\"unknown type: x/y\"}");
        assertEquals(main, u.c().B());

        // a share while another user is registered for push on this device is dropped
        com.codename1.m.v.a("pushUserId", "U9");
        hand("{\"type\":\"text\",\"content\":\"not mine\"}");
        assertEquals(main, u.c().B());
        // A dropped share still clears its extra.
        assertNull(activity.get().getIntent().getStringExtra("shareExtras"));
    }

    @Test
    public void oneSharedImageGoesThroughTheEditorSeveralAreSentStraight() throws Exception {
        share("image", png("photo.png"));
        assertEquals(chat.id, ChatManager.currentChatId);
        z editor = u.c().B();
        assertEquals("Image", editor.title());
        // A single image waits in the editor, and nothing is queued until OK.
        assertEquals(0, SendQueue.entries(app).size());
        assertTrue(editor.press(Strings.getInstance().get("OK__")));
        AppStart.settle();
        assertEquals(chat.displayText, u.c().B().title());
        List<String> stored = AppStart.bodies(chat);
        assertEquals(1, stored.size());
        // The stored body uses the ’ character, not an ASCII apostrophe.
        assertTrue(stored.get(0).startsWith("<img id=’") && stored.get(0).contains(" src64=’"));
        assertEquals(Arrays.asList("SEND_IMG", "SEND_MSGS"), queued());

        share("image_multi", new JSONArray().put(png("a.png")).put(png("b.png")).toString());
        assertEquals(chat.displayText, u.c().B().title());
        assertEquals(3, AppStart.bodies(chat).size());
        // There are three SEND_IMG and SEND_MSGS pairs. The first pair comes from the single
        // image.
        assertEquals(Arrays.asList("SEND_IMG", "SEND_MSGS", "SEND_IMG", "SEND_MSGS", "SEND_IMG", "SEND_MSGS"), queued());
    }

    @Test
    public void sharedAudioIsSentAsFilesVideoOnlyWithItsDuration() throws Exception {
        share("audio", cached("talk.aac", "voice".getBytes("UTF-8")));
        List<String> stored = awaitBodies(2);
        assertEquals(1, stored.size());
        // Audio is stored as _Audio.mp4 whatever the shared file's extension.
        assertTrue(stored.get(0), stored.get(0).matches("< file fileName=’chatfile_\\w+_Audio\\.mp4’ downloaded=’1’>_< /file>\n"));
        share("audio_multi", new JSONArray().put(cached("x.aac", "x".getBytes("UTF-8"))).put(cached("y.aac", "y".getBytes("UTF-8"))).toString());
        // Six entries means three files at two entries each.
        assertEquals(3, awaitBodies(6).size());
        assertEquals(Arrays.asList("SEND_FILE", "SEND_MSGS", "SEND_FILE", "SEND_MSGS", "SEND_FILE", "SEND_MSGS"), queued());

        // a file the platform cannot read as a video has no duration: the picked chat opens, nothing is sent, the error is traced
        backend.Backend.get().received.clear();
        share("video", cached("clip.mp4", "not a video".getBytes("UTF-8")));
        assertEquals(chat.displayText, u.c().B().title());
        // The unreadable duration surfaces as a NumberFormatException in the traced UI error.
        assertTrue(backend.Backend.get().bodies("/insertTrace/").toString().contains("UI+event+error%3A+java.lang.NumberFormatException"));
        share("video_multi", new JSONArray().put(cached("v.mp4", "v".getBytes("UTF-8"))).toString());
        assertEquals(3, AppStart.bodies(chat).size());
        // The counts are unchanged from the audio shares, so no video was stored or queued.
        assertEquals(6, SendQueue.entries(app).size());

        // a video whose duration the platform reads is sent as a file with that duration
        String clip = cached("movie.mp4", "frames".getBytes("UTF-8"));
        // This registers a 3000 ms duration for this file's URI. It must be done before the share
        // reads it.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(app,
                android.net.Uri.fromFile(new java.io.File(clip))), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        share("video", clip);
        // Eight entries is the earlier six plus the video's two.
        List<String> withVideo = awaitBodies(8);
        assertEquals(4, withVideo.size());
        // The video's message is the fourth one stored.
        assertTrue(withVideo.toString(), withVideo.get(3).contains("Video.mp4"));
    }

    @Test
    public void sharedDocumentsAreSentUnderTheirNamesUpTo20MB() throws Exception {
        share("application", cached("doc.pdf", "%PDF".getBytes("UTF-8")));
        awaitBodies(2);
        share("application_multi", new JSONArray().put(cached("a.txt", "A".getBytes("UTF-8"))).put(cached("list.csv", "B".getBytes("UTF-8"))).toString());
        List<String> stored = awaitBodies(6);
        assertEquals(3, stored.size());
        for (String name : new String[] {"doc.pdf", "a.txt", "list.csv"}) {
            // The body is the file tag, a newline, then the shared name.
            String pattern = "< file fileName=’chatfile_\\w+_" + name.replace(".", "\\.") + "’ downloaded=’1’>_< /file>\n" + name;
            assertEquals(name, 1, stored.stream().filter(b -> b.matches(pattern)).count());
        }
        // over 20 MB: refused with a message, nothing stored
        try (RandomAccessFile big = new RandomAccessFile(new File(app.getCacheDir(), "big.pdf"), "rw")) {
            // 20000001 is one byte over 20,000,000. setLength sizes the file without writing its
            // contents.
            big.setLength(20000001);
        }
        share("application", new File(app.getCacheDir(), "big.pdf").getPath());
        assertNotNull(AppStart.find(t.current(), Strings.getInstance().get("Max20MB")));
        t.current().press(Strings.getInstance().get("OK__"));
        AppStart.settle();
        // The refused share leaves the stored message count at three.
        assertEquals(3, AppStart.bodies(chat).size());
        assertEquals(chat.displayText, u.c().B().title());
    }
}
