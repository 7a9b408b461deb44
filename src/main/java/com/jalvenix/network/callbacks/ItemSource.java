package com.jalvenix.network.callbacks;

import com.codename1.media.e_2;
import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.b.a_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One line of a chat message, built from its markup: an image ({@code <img …>}), a file
 * ({@code < file …>}) or text shown without its tags, keeping a {@code color} and a link
 * ({@code href}). The markup's attributes stay in the public fields that the message row reads.
 */
public class ItemSource extends r {

    /**
     * Only single-quoted attributes with word-character names are read, so a double-quoted value
     * is ignored. For "<img id='7' src64='abc'>" this gives id→7 and src64→abc, and a repeated
     * name keeps its last value.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)='([^']*)'");
    private static final char PLAY = '\ue037';
    private static final char PAUSE = '\ue034';

    public boolean isImage;
    public boolean isFile;
    public String fileId;
    public String fileName;
    /** Size in KB as the sender wrote it, "???" when the markup gives none. */
    public String fileSize;
    /** "0" while a received file is not on the device, "1" once it is; null when not given. */
    public String downloaded;
    /** The upload flag ("0") while a sent file is still uploading, else null. */
    public String pendingUpload;
    /** Base64 of the blurred preview, or null. */
    public String preview;
    /** Base64 of the image shown in the bubble, or null while only the preview is there. */
    public String imageBase64;
    /** The image itself; null until it is on the device. */
    public ac image;
    public ac thumbnail;
    /** Button showing the image, or the preview until the image is there. */
    public f_2 imageButton;
    /** Run once the file has been downloaded and saved. */
    public Runnable onDownloaded;

    /**
     * Parses one markup line and adds the component that shows it; uiid styles text lines.
     */
    public ItemSource(String line, String uiid, Boolean incoming) {
        super(com.codename1.y.e.b_2.a());
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line);
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(2));
        }
        // The image test needs "<img" at the very start, while the file test below allows spaces
        // after '<', as in "<  file id='1'>".
        isImage = line.startsWith("<img");
        isFile = line.matches("<\\s*file\\b.*");
        fileId = attributes.get("id");
        fileName = attributes.get("fileName");
        fileSize = attributes.containsKey("fileSize") ? attributes.get("fileSize") : "???";
        downloaded = attributes.get("downloaded");
        // Any "uploaded" value other than "0", or none at all, counts as uploaded.
        pendingUpload = "0".equals(attributes.get("uploaded")) ? "0" : null;
        preview = attributes.get("preview");
        if (isImage) {
            imageBase64 = attributes.get("src64");
            image = decode(imageBase64);
            imageButton = new f_2();
            // The preview stands in until the full image decodes. If neither decodes, the button
            // is added without an icon.
            ac shown = image != null ? image : decode(preview);
            if (shown != null) {
                imageButton.a(shown);
            }
            r(imageButton);
        } else if (isFile) {
            ah label = new ah(fileName);
            label.a('\ue24d', 3.0F);
            r(label);
            // Any name containing ".mp4" or ".aac" gets a player, wherever that text appears in
            // the name.
            if (fileName.contains("Audio.mp4") || fileName.contains(".mp4") || fileName.contains(".aac")) {
                addPlayer();
            }
        } else if (line.startsWith("<end>")) {
            // the end marker only keeps the last line's room for the time and status row
            r(new ah(" "));
        } else {
            // the end marker closing a text line only keeps room for the time row
            String text = line.replaceAll("<end>.*</end>", "").replaceAll("<[^>]*>", "");
            String href = attributes.get("href");
            if (href != null) {
                f_2 link = new f_2(text);
                link.g(evt -> com.codename1.y.u.c().b(href));
                r(link);
            } else {
                ah label = new ah(text, uiid);
                if (attributes.containsKey("color")) {
                    // The color must be decimal digits, such as '255'. Anything else makes
                    // parseInt throw, and the line is not built.
                    label.W().e(Integer.parseInt(attributes.get("color")));
                }
                r(label);
            }
        }
    }

    private static ac decode(String base64) {
        // Null and empty both mean "no image", so callers test only for null.
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64Codec.decode(base64);
        return ac.a(bytes, 0, bytes.length);
    }

    /**
     * The play button and position slider of an audio or video file. The media opens once the
     * file is on the device: now, or when its download has run onDownloaded.
     */
    private void addPlayer() {
        String path = com.codename1.m.k.a().c() + fileName;
        f_2 play = new f_2();
        play.a(PLAY, 3.0F);
        ay slider = new ay();
        slider.f(true);
        r player = new r();
        // Each one-element array is a shared mutable cell. All of this player's callbacks,
        // runnables and the ticker get the same instances and the same lock, so a change made by
        // one is seen by the others.
        e_2[] media = {null};
        long[] starts = {0};
        long[] ends = {0};
        long[] durations = {0};
        Object lock = new Object();
        play.g(LoadCallback.create(play, media, path, player, starts, ends, new Thread[1], durations, lock, slider));
        play.g(ClosingCallback.create(ItemRefreshRunnable.create(slider, play, player)));
        slider.a(PlayCallback.create(lock, durations, slider, media, play, player));
        player.r(play).r(slider);
        r(player);
        Runnable prepare = PrepareRunnable.create(this, player, media, path, slider);
        // Only "0" defers opening until the download finishes. A null or "1" means the file is
        // expected on the device now.
        if ("0".equals(downloaded)) {
            onDownloaded = prepare;
        } else {
            prepare.run();
        }
    }

    /** Opens the file on the device and shows its length on the file's label. */
    static void prepareMedia(ItemSource source, r player, e_2[] media, String path, ay slider) {
        try {
            media[0] = new e_2(path);
        } catch (IOException e) {
            AppLog.getInstance().logError("prepareMedia error", e);
            return;
        }
        // The slider's range is set from the opened media before its length is shown on the label.
        slider.A(media[0].e());
        player.s_();
        u.c().a(NameRunnable.create(source, clock(media[0].e())));
    }

    /** Shows name on the file's label. */
    static void applyName(ItemSource source, String name) {
        ((ah) source.J(true).get(0)).b(name);
        source.s_();
    }

    /**
     * The play button: opens the media if it is not yet, then pauses it, or plays it from the
     * slider's position with a ticker that updates the controls while it plays. A file that
     * can't be opened consumes the tap.
     */
    static void loadMedia(f_2 play, e_2[] media, String path, r player, long[] starts, long[] ends, Thread[] threads, long[] durations, Object lock, ay slider, a_2 event) {
        synchronized (lock) {
            // The media is opened lazily on the first tap if prepareMedia has not opened it yet.
            if (media[0] == null) {
                try {
                    media[0] = new e_2(path);
                    slider.A(media[0].e());
                } catch (IOException e) {
                    AppLog.getInstance().logError("loadMedia error", e);
                    event.m();
                    return;
                }
            }
            // This branch stores the stopped position in durations[0]. Clearing threads[0] makes
            // the running ticker's loop test false, so it stops after one last update.
            if (media[0].c()) {
                media[0].b();
                durations[0] = media[0].d();
                slider.g((int) durations[0]);
                threads[0] = null;
                play.a(PLAY, 3.0F);
                return;
            }
            // The start is the slider's last position, and ends[0] is the length that updateLists
            // compares against to notice the end.
            starts[0] = durations[0];
            ends[0] = media[0].e();
            media[0].a((int) durations[0]);
            media[0].a();
            play.a(PAUSE, 3.0F);
            Runnable update = UpdateRunnable.create(play, durations, starts, ends, lock, slider, media, player);
            // Each play makes a new ticker and stores it in threads[0]. Any older ticker then
            // fails the identity test in ticking and exits.
            threads[0] = new Thread(() -> {
                while (ticking(lock, threads, media)) {
                    u.c().a(update);
                    try {
                        // A 200 ms sleep gives about five control updates a second.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // One more update after the loop, so the controls show the final position once
                // playing stops.
                u.c().a(update);
            }, "media");
            // A daemon thread, so a forgotten ticker never keeps the JVM alive.
            threads[0].setDaemon(true);
            threads[0].start();
        }
    }

    private static boolean ticking(Object lock, Thread[] threads, e_2[] media) {
        synchronized (lock) {
            // The ticker continues only while it is still the current one and the media still
            // reports c(), both read under the lock.
            return threads[0] == Thread.currentThread() && media[0].c();
        }
    }

    /** A tick of the playing media: the slider follows it; played to its end, the controls reset. */
    static void updateLists(f_2 play, long[] durations, long[] starts, long[] ends, Object lock, ay slider, e_2[] media, r player) {
        boolean ended;
        // Shared state is read under the lock, and the controls are updated outside it.
        synchronized (lock) {
            durations[0] = media[0].d();
            // The end is detected only when the media has stopped and the position reached the
            // length captured at play time. A pause before the end does not reset.
            ended = !media[0].c() && durations[0] >= ends[0];
        }
        slider.g((int) durations[0]);
        refreshView(slider, play, player);
        if (ended) {
            u.c().a(ItemResetRunnable.create(lock, play, slider, durations));
        }
    }

    /** Played to the end: back to the start, with the play icon. */
    static void resetState(Object lock, f_2 play, ay slider, long[] durations) {
        synchronized (lock) {
            // Zero is the position loadMedia resumes from, so the next play starts at the
            // beginning.
            durations[0] = 0;
        }
        slider.g(0);
        play.a(PLAY, 3.0F);
        play.s_();
    }

    /** The slider let go: the media moves to its position. */
    static void playMedia(Object lock, long[] durations, ay slider, e_2[] media, f_2 play, r player, a_2 event) {
        synchronized (lock) {
            // The slider's value becomes the resume position even if the media is not open yet.
            durations[0] = slider.h();
            if (media[0] != null) {
                media[0].a(slider.h());
            }
        }
        u.c().a(ItemRefreshRunnable.create(slider, play, player));
    }

    /** Shows the position and the length on the slider and repaints the controls. */
    static void refreshView(ay slider, f_2 play, r player) {
        slider.b(clock(slider.h()) + " / " + clock((long) slider.y()));
        player.s_();
    }

    /** Runs action on the event thread once the event's listeners are done. */
    static void runAfter(Runnable action, a_2 event) {
        u.c().a(action);
    }

    private static String clock(long ms) {
        // Minutes are not wrapped into hours, so 125000 ms gives "2:05" and 3725000 ms gives
        // "62:05".
        return String.format("%d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
