package com.jalvenix.network.files;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.codename1.impl.android.AndroidNativeUtil;
import com.jalvenix.network.callbacks.AppLog;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a file through the system's file chooser; the chosen file is copied into the app's home
 * folder and its path handed on.
 */
public class FilePicker {
    /**
     * False until setEnabled(true); while false, open returns without opening anything or calling
     * onPicked.
     */
    private static boolean enabled;

    /** Whether a chooser can be opened: the app runs in an activity. */
    public static boolean isAvailable() {
        return AndroidNativeUtil.getActivity() != null;
    }

    /** Enables or disables open. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /**
     * Opens the chooser for the accepted types (MIME types separated by commas; "/" takes any);
     * onPicked gets an event whose source is the copied file's path, or null when nothing was
     * chosen.
     */
    public static void open(String accept, com.codename1.y.b.b_2 onPicked) {
        if (!enabled) {
            return;
        }
        // Any type here; EXTRA_MIME_TYPES then narrows the choice, as setType takes a single type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        if (!accept.equals("/")) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, accept.replace(" ", "").split(","));
        }
        AndroidNativeUtil.startActivityForResult(intent, (requestCode, resultCode, data) -> {
            String path = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                // The UUID prefix keeps two picks of one name apart; slashes become "_" so the
                // name stays in one folder; a missing segment reads "null".
                path = com.codename1.m.k.a().c() + java.util.UUID.randomUUID() + "_"
                        + String.valueOf(uri.getLastPathSegment()).replace('/', '_').replace('\\', '_');
                try (InputStream in = AndroidNativeUtil.getContext().getContentResolver().openInputStream(uri);
                     OutputStream out = com.codename1.m.k.a().g(path)) {
                    in.transferTo(out);
                } catch (Exception e) {
                    AppLog.getInstance().logError("copying the chosen file", e);
                    // A failed copy reports null, the same as no choice.
                    path = null;
                }
            }
            // Called once per chooser result, also with null.
            onPicked.a(new com.codename1.y.b.a_2(path));
        });
    }
}
