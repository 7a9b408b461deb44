/*
 * Activity that receives share intents, copies each shared stream into the cache directory and
 * hands the result to GroupChartStub as JSON text in the shareExtras extra. A single send gives a
 * type such as text or image, with the text or one cache path as content; a multiple send gives a
 * type ending in _multi, with a JSON array of paths. An exception anywhere in that process sends
 * an error JSON instead. When the app was already running before the launch, AppLauncher is told
 * the network is ready.
 */
package com.jalvenix;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Log;

import com.jalvenix.network.GroupChartStub;
import com.jalvenix.network.AppLauncher;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareActivity extends Activity {
    /**
     * Set by onNewIntent and read by onCreate only when the activity's own intent has no action;
     * cleared at the end of onCreate.
     */
    Intent pendingIntent;

    @Override
    protected void onNewIntent(Intent intent) {
        pendingIntent = intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent activityIntent = getIntent();
        String shareJson = "";
        try {
            String action = activityIntent.getAction();
            String type = activityIntent.getType();
            // If getIntent has no action, the intent delivered to onNewIntent is used; if none was
            // delivered, this throws and the catch sends the error JSON.
            if (action == null) {
                activityIntent = pendingIntent;
                action = activityIntent.getAction();
                type = activityIntent.getType();
            }
            // Text types other than plain move to the application family by dropping the
            // 5-character prefix text/, so text/html becomes application/html and is copied as a
            // file. type is used here before the null test below, so a null type goes to the
            // catch.
            if (type.startsWith("text") && !"text/plain".equals(type)) {
                type = "application/" + type.substring(5);
            }
            JSONObject jsonObject = new JSONObject();
            // Actions other than SEND and SEND_MULTIPLE leave shareJson empty, and the stub is
            // still started with it.
            if (action.equals(Intent.ACTION_SEND) && type != null) {
                if ("text/plain".equals(type)) {
                    jsonObject.put("type", "text");
                    /* handle plain text */
                    String textMsg = activityIntent.getStringExtra(Intent.EXTRA_TEXT);
                    jsonObject.put("content", textMsg);
                }
                else if (type.startsWith("image/") || type.startsWith("video/") || type.startsWith("audio/") || type.startsWith("application/")) {
                    // The family is everything before the slash, so image/png gives image.
                    jsonObject.put("type", type.substring(0, type.indexOf("/")));
                    /* handle files */
                    Uri uri = activityIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (uri != null) {
                        FileInputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        try {
                            String fileName = getFileNameFromUri(uri);
                            // The copy keeps the shared name inside getCacheDir and replaces any
                            // file already there under that name.
                            File file = new File(getCacheDir(), fileName);
                            String filePath = file.getAbsolutePath();
                            ContentResolver cr = getContentResolver();
                            ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r");
                            if (pfd != null) {
                                FileDescriptor fd = pfd.getFileDescriptor();
                                inputStream = new FileInputStream(fd);
                                outputStream = new FileOutputStream(filePath);
                                byte[] buffer = new byte[4096];
                                int length;
                                while ((length = inputStream.read(buffer)) != -1)
                                    outputStream.write(buffer, 0, length);
                                // content is set only after the whole stream is copied; if the
                                // descriptor is null or the copy throws, the JSON has a type but
                                // no content.
                                jsonObject.put("content", new File(filePath).getPath());
                            }
                        } catch (Exception e) {
                        } finally {
                            // Closing errors are ignored, including when a stream was never opened
                            // and is still null.
                            try {
                                inputStream.close();
                                outputStream.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                else {
                    jsonObject.put("type", "error");
                    jsonObject.put("content", "unknown type: " + type);
                }
                shareJson = jsonObject.toString();
            } else if (action.equals(Intent.ACTION_SEND_MULTIPLE) && type != null) {
                String mimeType = type;
                if (mimeType.equals("*/*")) {
                    mimeType = "application/";
                }
                if (mimeType.startsWith("image/") || mimeType.startsWith("video/") || mimeType.startsWith("audio/") || mimeType.startsWith("application/")) {
                    jsonObject.put("type", mimeType.substring(0, mimeType.indexOf("/")) + "_multi");
                    /* handle files multi */
                    ArrayList<Uri> uriArray = activityIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (uriArray != null) {
                        JSONArray jsonArray = new JSONArray();
                        // Null entries and entries whose copy fails are skipped, so the array can
                        // be shorter than the shared list; two entries with the same display name
                        // map to one cache file, the later copy overwrites the earlier and that
                        // path appears twice.
                        for (int i = 0; i < uriArray.size(); i++) {
                            if (uriArray.get(i) != null) {
                                FileInputStream inputStream = null;
                                FileOutputStream outputStream = null;
                                try {
                                    String fileName = getFileNameFromUri(uriArray.get(i));
                                    File file = new File(getCacheDir(), fileName);
                                    String filePath = file.getAbsolutePath();
                                    ContentResolver cr = getContentResolver();
                                    ParcelFileDescriptor pfd = cr.openFileDescriptor(uriArray.get(i), "r");
                                    if (pfd != null) {
                                        FileDescriptor fd = pfd.getFileDescriptor();
                                        inputStream = new FileInputStream(fd);
                                        outputStream = new FileOutputStream(filePath);
                                        byte[] buffer = new byte[4096];
                                        int length;
                                        while ((length = inputStream.read(buffer)) != -1)
                                            outputStream.write(buffer, 0, length);
                                        jsonArray.put(new File(filePath).getPath());
                                    }
                                } catch (Exception e) {
                                } finally {
                                    try {
                                        inputStream.close();
                                        outputStream.close();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        // content holds the array as nested JSON text, not as a JSON array value.
                        jsonObject.put("content", jsonArray.toString());
                    }
                } else {
                    jsonObject.put("type", "error");
                    jsonObject.put("content", "unknown type: " + mimeType);
                }
                shareJson = jsonObject.toString();
            }
            activityIntent.setData(null);
            finish();

            // Read before the stub is started, so it reflects the state before this launch.
            boolean isAppRunning = CN1AndroidApplication.isAppRunning();

            Intent intent = new Intent(ShareActivity.this, GroupChartStub.class);
            intent.putExtra("shareExtras", shareJson);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            setResult(RESULT_OK);
            if (isAppRunning) {
                AppLauncher.setNetworkReady(true);
            }

        } catch (Exception e) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Only on this path is content URL-encoded; it carries the exception text and
                // stack trace.
                jsonObject.put("content", URLEncoder.encode("ShareActivity error: " + e.toString() + ". Source = " + Log.getStackTraceString(e), "UTF8"));
                jsonObject.put("type", "error");
                shareJson = jsonObject.toString();
                Intent intent = new Intent(ShareActivity.this, GroupChartStub.class);
                intent.putExtra("shareExtras", shareJson);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                setResult(RESULT_OK);
                activityIntent.setData(null);
                finish();
            } catch (Exception ex) {
            }
        }
        // Cleared so a later creation cannot reuse an intent delivered before this one.
        pendingIntent = null;
    }

    public String getFileNameFromUri(Uri uri) {
        String result = null;
        try {
            // For content URIs the display name column is queried; a null cursor makes the close
            // in finally throw, and the catch then returns temp_file.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    cursor.close();
                }
            }
            // Without a display name the URI path is used, such as /docs/report.pdf, which the
            // trim below turns into report.pdf.
            if (result == null) {
                result = uri.getPath();
            }
            // keep only the last path segment so the copy stays inside the cache folder
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        } catch (Exception e) {
            // Any failure, such as a URI without a scheme or a path, falls back to the fixed name
            // temp_file, so every such failed name shares one cache file.
            result = "temp_file";
        }
        return result;
    }
}
