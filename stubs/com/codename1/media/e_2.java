// Stands in for the UI framework's media object (a device: audio and video playback is not rebuilt).
// It opens a file whose length the device reads, and keeps the position and whether it plays; the
// position runs with the clock while playing and stops at the end.
package com.codename1.media;

import android.media.MediaMetadataRetriever;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class e_2 {
    private final int duration;
    private int position;
    private long playingSince = -1;

    /** Opens the file at path; fails when the device can't read it as media. */
    public e_2(String path) throws IOException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (length == null) {
                throw new IOException("not a media file: " + path);
            }
            duration = Integer.parseInt(length);
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            retriever.release();
        }
    }

    /** Plays from the position. */
    public synchronized void a() {
        if (playingSince < 0) playingSince = System.currentTimeMillis();
    }

    /** Pauses at the position reached. */
    public synchronized void b() {
        position = d();
        playingSince = -1;
    }

    /** True while playing; false once paused or played to the end. */
    public synchronized boolean c() {
        if (playingSince >= 0 && d() >= duration) b();
        return playingSince >= 0;
    }

    /** The position in ms. */
    public synchronized int d() {
        return playingSince < 0 ? position : (int) Math.min(duration, position + System.currentTimeMillis() - playingSince);
    }

    /** Moves to ms. */
    public synchronized void a(int ms) {
        position = Math.max(0, Math.min(duration, ms));
        if (playingSince >= 0) playingSince = System.currentTimeMillis();
    }

    /** The length in ms. */
    public int e() { return duration; }
}
