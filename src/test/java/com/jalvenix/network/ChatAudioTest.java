/*
 * Stores an encrypted audio file in the test backend and a received message that refers to it,
 * then opens the chat room. It follows the bubble's play button through four states: not
 * downloaded, downloaded, playing and paused, then played to the end. Each check reads the icon
 * char that play.cb() returns and the position and text of the ay found as slider.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;

import android.media.MediaMetadataRetriever;

import backend.Backend;
import com.codename1.y.ah;
import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.u;
import com.jalvenix.CryptoHelper;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ItemSource;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.ScanOptions;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A received audio message in the chat room: downloaded from its bubble, then played and paused
 * with its play button.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAudioTest {
    /**
     * Icon chars compared with play.cb(): PLAY when idle or paused, PAUSE while playing.
     */
    private static final char PLAY = '\ue037';
    private static final char PAUSE = '\ue034';

    @Test
    public void downloadedAudioMessagePlaysAndPausesFromItsPlayButton() throws Exception {
        AppStart.prepare();
        ChatSession chat = AppStart.chat("Bob", "me", "me", "bob", "bob");
        String fileId = AppLog.getInstance().newId();
        String fileName = "chatfile_0123456789ABCDEF_Audio.mp4";
        String iv = AppLog.getInstance().randomString();
        byte[] audio = "a recorded voice".getBytes(StandardCharsets.UTF_8);
        // The file is kept as its iv plus the Base64 of the audio encrypted with the chat's key
        // and that iv, so only chat.chatKey with this iv reads it back.
        Backend.get().files.put(fileId, new String[] {iv, Base64Codec.encode(CryptoHelper.encryptAesBytes(audio, chat.chatKey, iv))});
        // the device reads a length of three seconds from the file once it is there
        ShadowMediaMetadataRetriever.addMetadata(com.codename1.m.k.a().c() + fileName, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ScanOptions received = new ScanOptions();
        received.id = fileId;
        received.senderId = "bob";
        received.body = "< file id=\u2019" + fileId + "\u2019 fileName=\u2019" + fileName + "\u2019 downloaded=\u20190\u2019 fileSize=\u201917\u2019>_< /file>\n";
        received.setTimestamp(System.currentTimeMillis());
        AppSettings.getInstance().saveMessage(chat.id, received);
        // The user is "me" while the sender is "bob", so the message counts as received.
        AppState.getInstance().userId = "me";

        ChatRoomTest.openFromList(chat);
        ChatMessage bubble = ChatManager.messagesById.values().iterator().next();
        // The audio part is the first child of the bubble's contentBox.
        ItemSource audioPart = (ItemSource) bubble.contentBox.J(true).get(0);
        f_2 play = AppStart.find(audioPart, f_2.class);
        ay slider = AppStart.find(audioPart, ay.class);

        // not downloaded yet: the file is not on the device and a tap plays nothing
        u.c().a(play::press);
        u.c().flush();
        assertEquals(PLAY, play.cb());

        // The download control is found in the row that buildRow() returns.
        ConnectionHolder download = AppStart.find(bubble.buildRow(), ConnectionHolder.class);
        u.c().a(download::press);
        // Waits until the first child reads "0:03", the 3000 ms length registered with
        // ShadowMediaMetadataRetriever.
        AppStart.await(() -> "0:03".equals(((ah) audioPart.J(true).get(0)).m()));

        u.c().a(play::press);
        u.c().flush();
        assertEquals(PAUSE, play.cb());
        AppStart.await(() -> slider.h() > 0 && slider.m().endsWith(" / 0:03"));

        u.c().a(play::press);
        u.c().flush();
        assertEquals(PLAY, play.cb());
        // The position is read after the pause, and after half a second it must not have moved.
        int pausedAt = slider.h();
        Thread.sleep(500);
        u.c().flush();
        assertEquals(pausedAt, slider.h());

        // played on to the end: back to the start with the play icon
        u.c().a(play::press);
        // Once the three-second file runs out, the button shows PLAY again and the position
        // returns to 0.
        AppStart.await(() -> play.cb() == PLAY && slider.h() == 0);
    }
}
