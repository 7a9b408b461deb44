/*
 * Android-side helpers called from the Codename One app: root checks, video thumbnails and
 * durations, notification clearing, connection and dark-mode queries, file sharing and zipping,
 * stored text files, and multipart uploads. Each upload writes its payload to a fresh temp file
 * through writeStringToTempFile, attaches it as the "payload" part, and removes it through
 * deleteTempFile in both completion callbacks. Many methods reach Android through getAppContext,
 * so they need AndroidNativeUtil.getActivity() to return an activity. The notificationMap stored
 * file links clearAllNotifications, which resets it to "[]", with clearNotificationByNotifId,
 * which reads it through readJsonArray.
 */
package com.jalvenix.nativebridge;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.f_2;
import com.codename1.m.j;
import com.codename1.m.k;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvenix.CN1AndroidApplication;
import com.jalvenix.GroupsReceiver;
import com.jalvenix.network.AppLauncher;

import f.aa;
import f.ab;
import f.ac;
import f.e_2;
import f.u;
import f.v;
import f.w;
import f.z;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.upload.progress.body.CountingRequestBody;
import net.upload.progress.body.ProgressListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/// This is a support file that supports communication from some native code to Codename One

public class NativeBridge2 {

    /**
     * Reports root only when both checks pass: isDeviceRooted must find an su binary, and running
     * "su -c id" must print a first line containing "uid=0", compared in lower case. Any exception
     * is sent to sendErrorTrace and the method returns false.
     */
    public boolean isRootGiven() {
        if (isDeviceRooted()) {
            Process process = null;
            try {
                // The array form of exec passes "su", "-c" and "id" as separate arguments, so no
                // shell splits or interprets them.
                process = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
                String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                if (line != null && line.toLowerCase().contains("uid=0")) {
                    return true;
                }
            } catch (Exception ex) {
                CN1AndroidApplication.sendErrorTrace("error in isRootGiven: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
            } finally {
                // The finally block runs even on the early "return true", so the su child process
                // is destroyed on every path.
                if (process != null) {
                    process.destroy();
                }
            }
        }
        return false;
    }

    // looks for an "su" binary in any PATH directory
    public boolean isDeviceRooted() {
        boolean found = false;
        // Each ':'-separated PATH entry is tried as a directory; the first one holding a file
        // named "su" ends the loop with true.
        for (String dir : System.getenv("PATH").split(":")) {
            if (new File(dir, "su").exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    public void sendMessages() {
        // An explicit Intent aimed at GroupsReceiver; the receiver reads the "action" extra
        // "sendMessages" to decide what to do.
        Intent intent = new Intent(getAppContext(), GroupsReceiver.class);
        intent.putExtra("action", "sendMessages");
        getAppContext().sendBroadcast(intent);
    }

    /**
     * Returns PNG bytes of a thumbnail, or null on any failure. If the video can't be read,
     * createVideoThumbnail gives null, the compress call then throws, and the catch block logs the
     * error and returns null.
     */
    public byte[] getVideoThumbnail(String path) {
        byte[] thumbnail;
        try {
            // kind 1 is MINI_KIND
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(new File(path).getAbsolutePath(), 1);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            thumbnail = stream.toByteArray();
            // The bitmap is recycled only after its bytes have been copied into the stream, which
            // frees its pixel memory early.
            bitmap.recycle();
        } catch (Exception ex) {
            CN1AndroidApplication.sendErrorTrace("error in getVideoThumbnail: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
            thumbnail = null;
        }
        return thumbnail;
    }

    /**
     * Returns the duration in milliseconds as reported by METADATA_KEY_DURATION. This method has
     * no catch block: a failing setDataSource, or a null duration string that Integer.parseInt
     * rejects, throws to the caller.
     */
    public int getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File file = new File(path);
        retriever.setDataSource(getAppContext(), Uri.fromFile(file));
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (java.io.IOException ex) {
            // release declares IOException on newer SDKs; the duration is already read
        }
        return Integer.parseInt(duration);
    }

    /**
     * Derives the application context from the current Codename One activity, so it throws
     * NullPointerException while no activity is set.
     */
    static private Context getAppContext() {
        return AndroidNativeUtil.getActivity().getApplicationContext();
    }

    /**
     * Blocks the calling thread until the server answers with a JSON object whose "result" field
     * equals desiredResponse. Every other outcome, whether a non-success status, an empty or
     * non-matching body, or any exception, waits one second and tries again. It
     * returns only on a match, so callers must not run it on the UI thread.
     */
    public static JSONObject postJsonSync(String urlPost, String payload, String desiredResponse) {
        JSONObject jsonObject;
        while (true) {
        try {
            // A new client, media type and request are built on every attempt, so nothing carries
            // over from one retry to the next.
            final u JSON = u.a("application/json; charset=utf-8");
            w client = new w();

            aa body = aa.a(payload, JSON);
            z request = new z.a_2()
                    .a(urlPost)
                    .a(body)
                    .a();

            // The response is closed by try-with-resources before any retry starts, so the
            // connection from this attempt is released before the next attempt opens
            // another.
            try (ab response = client.a(request).a()) {
                // On a non-success status the loop sleeps and continues. If the sleep is
                // interrupted, the InterruptedException is swallowed, "continue" is skipped and
                // the body is read as if the status were successful.
                if (!response.a()) {
                    //wrong response code
                    try {
                        Thread.sleep(1000);
                        CN1AndroidApplication.sendDebugTrace("postSafeSyncNative !isSuccessful");
                        continue;
                    } catch (InterruptedException ie) {}
                }
                String returnPayload = response.j().e();
                if (returnPayload != null && !returnPayload.isEmpty()) {
                    // A body that is not valid JSON throws here and lands in the outer catch,
                    // which sleeps one second and retries. For desiredResponse "ok", only a body
                    // such as {"result":"ok"} ends the loop.
                    jsonObject = new JSONObject(new JSONTokener(returnPayload));
                    if (jsonObject.has("result") && jsonObject.getString("result").equals(desiredResponse)) {
                        return jsonObject;
                    }
                }
                //wrong data in response
                try {
                    Thread.sleep(1000);
                    CN1AndroidApplication.sendDebugTrace("postSafeSyncNative null/empty response");
                } catch (InterruptedException ie) {}
                continue;
            }
        } catch (Exception ex) {
            try {
                // Errors reaching this catch are not traced; the loop only pauses and then
                // repeats.
                Thread.sleep(1000);
            } catch (InterruptedException ie) {}
        }
        }
    }

    /**
     * Deletes temp.txt first and then its folder. A directory delete succeeds only when the
     * directory is empty, which holds here because writeStringToTempFile puts nothing else in the
     * folder.
     */
    private static void deleteTempFile(File f) {
        f.delete();
        f.getParentFile().delete();
    }

    /**
     * Starts an asynchronous multipart upload and returns before it completes. Exactly one of
     * successCallback or errorCallback runs on completion, unless setup throws, in which case the
     * error is only logged and neither runs.
     */
    public static void postChatImage(Runnable errorCallback, Runnable successCallback, String imagePayload, String userEmail, String taskToken, String imageIV) {
        try {
            w client = new w();

            z.a_2 builderRequest = new z.a_2();
            builderRequest.a("https://app-backend.example/PostChatImage");

            u MEDIA_TYPE = u.b("multipart/form-data");

            v.a_2 bbd = new v.a_2();
            // The payload is uploaded from a file rather than as an in-memory string.
            // writeStringToTempFile gives each call its own temp.txt in a fresh folder under the
            // app files dir, which is removed once the request finishes.
            final File file = writeStringToTempFile(imagePayload);
            bbd.a(MEDIA_TYPE);
            // The server field names differ from the parameters: "title" carries userEmail and
            // "dateSent" carries taskToken.
            bbd.a("title", userEmail);
            bbd.a("dateSent", taskToken);
            bbd.a("IV", imageIV);
            bbd.a("payload", file.getName(), aa.a(null, file));

            // Each progress report is forwarded to AppLauncher.showProgressMessage as text
            // together with userEmail; the other two overrides only call the superclass.
            ProgressListener lis = new ProgressListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, float progress, float speed) {
                    AppLauncher.showProgressMessage(String.valueOf(progress), userEmail);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                public void onDownloadProgress(long progress) {
                    super.onDownloadProgress(progress);
                }
            };

            // CountingRequestBody wraps the built multipart body so that lis receives upload
            // progress while the bytes are written.
            builderRequest.a(CountingRequestBody.create(bbd.a(), lis));

            // Both callbacks delete the temp file first, so it is removed whether the request
            // fails or gets a response.
            client.a(builderRequest.a()).a(new f.f_2() {
                @Override
                public void a(e_2 call, IOException e) {
                    deleteTempFile(file);
                    errorCallback.run();
                }

                @Override
                public void a(e_2 call, ab response) throws IOException {
                    deleteTempFile(file);
                    try {
                        try (ac responseBody = response.j()) {
                            JSONObject jo = new JSONObject(responseBody.e());
                            // Only a JSON body whose "result" is "ok" counts as success. A missing
                            // "result" key makes getString throw, and that case, like an
                            // unparsable body, runs errorCallback through the catch below.
                            if (jo.getString("result").equals("ok")){
                                AppLauncher.showStatus(userEmail);
                                successCallback.run();
                            } else {
                                errorCallback.run();
                            }
                        }
                    } catch (Exception ex){
                        errorCallback.run();
                    }
                }
            });
        } catch (Exception ex){
            // This catch covers only the setup steps; the caller gets no callback in this case.
            CN1AndroidApplication.sendErrorTrace("postChatImage err: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
    }

    /**
     * Works like postChatImage, including callbacks, cleanup and the "ok" success test, and adds
     * one extra form field.
     */
    public static void postChatFile(Runnable errorCallback, Runnable successCallback, String filePayload, String fileName, String userEmail, String taskToken, String fileIV) {
        try {
            w client = new w();

            z.a_2 builderRequest = new z.a_2();
            builderRequest.a("https://app-backend.example/PostChatFile");

            u MEDIA_TYPE = u.b("multipart/form-data");

            v.a_2 bbd = new v.a_2();
            // Writes its own temp.txt upload file, as postChatImage does; see
            // postChatImage.
            final File file = writeStringToTempFile(filePayload);
            bbd.a(MEDIA_TYPE);
            bbd.a("title", userEmail);
            bbd.a("dateSent", taskToken);
            bbd.a("IV", fileIV);
            // fileName is sent as its own field, because the payload part is always named after
            // the temp file, "temp.txt".
            bbd.a("fileName", fileName);
            bbd.a("payload", file.getName(), aa.a(null, file));

            ProgressListener lis = new ProgressListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, float progress, float speed) {
                    AppLauncher.showProgressMessage(String.valueOf(progress), userEmail);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                public void onDownloadProgress(long progress) {
                    super.onDownloadProgress(progress);
                }
            };

            builderRequest.a(CountingRequestBody.create(bbd.a(), lis));

            client.a(builderRequest.a()).a(new f.f_2() {
                @Override
                public void a(e_2 call, IOException e) {
                    deleteTempFile(file);
                    errorCallback.run();
                }

                @Override
                public void a(e_2 call, ab response) throws IOException {
                    deleteTempFile(file);
                    try {
                        try (ac responseBody = response.j()) {
                            JSONObject jo = new JSONObject(responseBody.e());
                            if (jo.getString("result").equals("ok")){
                                AppLauncher.showStatus(userEmail);
                                successCallback.run();
                            } else {
                                errorCallback.run();
                            }
                        }
                    } catch (Exception ex){
                        errorCallback.run();
                    }
                }
            });
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("postChatFile err: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
    }

    /**
     * Each call targets a new path, <filesDir>/<random folder>/temp.txt, so concurrent uploads
     * do not share a file. On an I/O error the failure is only logged, and the File
     * is still returned, possibly empty or stale.
     */
    public static File writeStringToTempFile(String data) {
        File f = new File(getAppContext().getFilesDir().getAbsolutePath() + "/" + UUID.randomUUID().toString() + "/" + "temp.txt");

        try {
            // Creates the random folder; without it createNewFile would fail because the parent
            // directory doesn't exist.
            f.getParentFile().mkdirs();
            if (!f.exists())
                f.createNewFile();
            else {
                f.delete();
                f.createNewFile();
            }

           
            FileOutputStream fos = new FileOutputStream(f);

            // OutputStreamWriter uses the platform default charset, which is UTF-8 on Android, so
            // the file holds the UTF-8 bytes of data.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.append(data);
            outputStreamWriter.close();

            fos.flush();
            fos.close();


        } catch (Exception ex) {
            CN1AndroidApplication.sendErrorTrace("getFileFromString. err: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
        return f;
    }

    public boolean isRunningAsAdminOnWindows(){
        return false;
    }

    public byte[] loadBinaryData(String binaryFilePath) {
        return null;

    }

    public int getStatusCode(String n) {
        return -1;
    }

    public boolean isPushSupported() {
        return true;
    }

    /**
     * The address goes straight into a google.navigation URI, and the intent is limited to the
     * Google Maps package. If that package can't handle it, startActivity throws to the caller.
     */
    public void openMapNavigation(String address){
        Uri mapIntentUri = Uri.parse("google.navigation:q="+address);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(mapIntent);
    }

    public void logEvent(final String name, final String param1Name, final String param1Value) {



    }

    public void onStop() {


    }

    public void onAppResume() {

    }


    public void initNotifications() {
        CN1AndroidApplication.showPersistedNotifications(getAppContext(),false);
    }


    /**
     * The nine strings are passed on unchanged and in the same order to
     * CN1AndroidApplication.appendNotification.
     */
    public void showNotification(String messageString, String messageString2,
                                 String messageString3, String messageString4,
                                 String messageString5, String messageString6,
                                 String messageString7,
                                 String messageString8,
                                 String messageString9) {
        CN1AndroidApplication.appendNotification(getAppContext(),messageString,messageString2, messageString3, messageString4, messageString5, messageString6, messageString7, messageString8,messageString9);
    }

    public void releaseResources() {


    }

    public boolean hasFeature(String featureName, boolean safeEquals) {
        return false;
    }

    /**
     * Replaces the current intent with one that has no extras, so later calls to getPushAction and
     * getShareExtras return null until a new intent arrives.
     */
    public void clearIntent() {
        if (AndroidNativeUtil.getActivity() != null)
            AndroidNativeUtil.getActivity().setIntent(new Intent());
    }

    /**
     * Returns null when there is no activity, when the intent has no extras, or when the
     * "pushAction" key is missing.
     */
    public String getPushAction() {
        if (AndroidNativeUtil.getActivity() != null) {
            Intent intent = AndroidNativeUtil.getActivity().getIntent();
            Bundle b = intent.getExtras();
            String res = null;
            if (b != null)
                res = b.getString("pushAction");
            return res;
        }
        return null;
    }

    public String getShareExtras() {
        if (AndroidNativeUtil.getActivity() != null) {
            Intent intent = AndroidNativeUtil.getActivity().getIntent();
            Bundle b = intent.getExtras();
            String res = null;
            if (b != null)
                res = b.getString("shareExtras");
            return res;
        }
        return null;
    }

    /**
     * Whenever FirebaseInstanceId.a().d() is non-null, its value is saved with the "cn1-fcm-"
     * prefix in three places: under "pushKey" through com.codename1.m.v.a, in the "pushKeyAnd"
     * text file, and through AppLauncher.savePushKey.
     */
    public void registerPushKey() {

        String refreshedToken = FirebaseInstanceId.a().d();
        if (refreshedToken != null) {
            com.codename1.m.v.a("pushKey", "cn1-fcm-" + refreshedToken);
            CN1AndroidApplication.writeTxtFile("pushKeyAnd", "cn1-fcm-" + refreshedToken, getAppContext());
            AppLauncher.savePushKey("cn1-fcm-" + refreshedToken);
        }

        // After five seconds the value is read again on the Timer thread and handed to
        // com.codename1.y.u.c().a as a Runnable.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                com.codename1.y.u.c().a(new Runnable() {
                    @Override
                    public void run() {
                        String refreshedToken2 = FirebaseInstanceId.a().d();
                        if (refreshedToken2 != null) {
                            // The three stores are rewritten only when the prefixed value differs
                            // from what v.b returns for "pushKey", so an unchanged value causes no
                            // writes.
                            if (!("cn1-fcm-" + refreshedToken2).equals(com.codename1.m.v.b("pushKey", ""))) {
                                com.codename1.m.v.a("pushKey", "cn1-fcm-" + refreshedToken2);
                                CN1AndroidApplication.writeTxtFile("pushKeyAnd", "cn1-fcm-" + refreshedToken2, getAppContext());
                                AppLauncher.savePushKey("cn1-fcm-" + refreshedToken2);
                            }
                        }
                    }
                });
            }
        },5000);
    }

    /**
     * The four arguments are passed to the options builder through the single-letter setters in
     * the order shown, and the built options are passed to com.google.firebase.a_2.a along with
     * the application context.
     */
    public void initFirebase(String appId, String apiKey, String projId, String senderId) {
        com.google.firebase.b_2.a_2 optionsBuilder = new com.google.firebase.b_2.a_2()
                .b(appId)
                .a(apiKey)
                .c(projId)
                .d(senderId);

        com.google.firebase.a_2.a(getAppContext(), optionsBuilder.a());
    }

    /**
     * Scans every entry of the notificationMap array and cancels the intId of each entry whose
     * stringId equals notifId, so duplicate entries are all cancelled and an unknown id cancels
     * nothing.
     */
    public void clearNotificationByNotifId(String notifId) {
        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            JSONArray jo_notificationMap = readJsonArray("notificationMap",getAppContext());

            for (int i=0;i<jo_notificationMap.length();i++){
                JSONObject jo = jo_notificationMap.getJSONObject(i);
                // An entry missing "stringId" or "intId" throws a JSONException, which ends the
                // scan; the catch only logs it.
                if (jo.getString("stringId").equals(notifId)){
                    notificationManager.cancel(jo.getInt("intId"));
                }
            }
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("clearAndroidNotificationByNotifId error: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
    }

    public void clearNotification(int notifId) {
        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notifId);
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("clearAndroidNotification error: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
    }

    /**
     * Only calls CN1AndroidApplication.removePendingNotification with the id; this method posts
     * nothing itself.
     */
    public void sendNotification(String notifId) {
        CN1AndroidApplication.removePendingNotification(notifId,getAppContext());
    }

    /**
     * Three steps run in order: cancel all shown notifications, delete the
     * "Groups$AndroidPendingNotifications" file, and reset notificationMap. If an earlier step
     * throws, the later ones are skipped and only a trace is sent.
     */
    public void clearAllNotifications() {
        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            AndroidNativeUtil.getActivity().getApplicationContext().deleteFile("Groups$AndroidPendingNotifications");
            // Writing "[]" keeps notificationMap parseable, so readJsonArray returns an empty
            // array and clearNotificationByNotifId has nothing to cancel.
            CN1AndroidApplication.writeLargeTxtFile("notificationMap","[]",getAppContext());
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("clearAndroidNotifications error: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
    }
    /**
     * Returns 0, 1 or 2, and 2 on any exception. For example, Wi-Fi off and mobile off gives 0,
     * Wi-Fi off and mobile on gives 1, and Wi-Fi connected gives 2.
     */
    public int getConnectionStatus() {
        int returncode;
        try {
            ConnectivityManager cm = (ConnectivityManager) AndroidNativeUtil.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Only a present but disconnected Wi-Fi network leads to the mobile check. A null
            // Wi-Fi network (a device without Wi-Fi) gives 2 whatever the mobile state is, and a
            // null mobile network under disconnected Wi-Fi gives 1.
            if (wifiNetwork != null && !wifiNetwork.isConnected()) {
                if (mobileNetwork != null && !mobileNetwork.isConnected()){returncode = 0;} else {returncode = 1;}}
            else {returncode = 2;}
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("getConnectionStatus error: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
            returncode = 2;
        }
        return returncode;
    }

    /**
     * Window changes must be made on the UI thread, so the color change is posted through
     * runOnUiThread: true sets black and false sets gray.
     */
    public void setNavigationBarDark(boolean arg) {
        AndroidNativeUtil.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AndroidNativeUtil.getActivity().getWindow().setNavigationBarColor(arg ? Color.BLACK : Color.GRAY);
            }
        });
    }

    /**
     * Masks uiMode down to its night bits and returns true only for UI_MODE_NIGHT_YES;
     * UI_MODE_NIGHT_NO, UI_MODE_NIGHT_UNDEFINED and any other value leave res false.
     */
    public boolean isDarkMode(){
        boolean res = false;
        int nightModeFlags =
                getAppContext().getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            // This case has no break, so execution continues into the UI_MODE_NIGHT_NO case and
            // stops at its break, with res still true.
            case Configuration.UI_MODE_NIGHT_YES:
                res =  true;

            case Configuration.UI_MODE_NIGHT_NO:
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        return res;
    }

    public String getDeviceId() {
        return "";
    }

    public String getDeviceName(String devName) {
        return "";
    }

    public String getLocale(String arg) {
        return "";
    }

    /**
     * Context.deleteFile takes a plain file name inside the app's private files directory, not a
     * path.
     */
    public void deleteStoredFile(String f) {
        getAppContext().deleteFile((f));
    }

    /**
     * The stored-text methods pair by helper, not by name: writeStoredString and readStoredValue
     * use the TxtFile helpers, while writeStoredValue and readStoredString use the LargeTxtFile
     * helpers.
     */
    public void writeStoredString(String arg, String value) {
        CN1AndroidApplication.writeTxtFile(arg, value, getAppContext());
    }

    public String readStoredValue(String arg, String v) {
        return CN1AndroidApplication.readTxtFile(arg,v, getAppContext());
    }

    public String readStoredString(String arg, String v) {
        return CN1AndroidApplication.readLargeTxtFile(arg,v, getAppContext());
    }

    public void writeStoredValue(String arg, String value) {
        CN1AndroidApplication.writeLargeTxtFile(arg, value, getAppContext());
    }

    public byte[] decryptBytes(byte[] bOut, String password, String IV) {
        return null;
    }

    public String decryptString(String res, String pwd, String IV) {
        return "";
    }

    public byte[] encryptBytes(byte[] bIn, String password, String IV) {
        return null;
    }

    public String encryptString(String txt, String pwd, String IV) {
        return "";
    }

    public String bytesToBase64(byte[] arg) {
        return null;
    }

    public byte[] stringToBytes(String r) {
        return null;
    }

    public String bytesToString(byte[] bIn) {
        return null;
    }

    public boolean verifyChatKey(String sharedKey, String messageBody) {
        return f_2.e(sharedKey,messageBody);
    }  

    public String getLastError() {
        return "";
    }

    public void saveRawSetting(String key, String value){

    }

    public void saveSetting(String key, String value){

    }

    /**
     * Blocks through postJsonSync until the server returns the desired "result", then returns that
     * object as JSON text. It never returns a non-matching response, so it must not run on the UI
     * thread.
     */
    public String postSafeSync(String urlPost, String payload, String desiredResponse) {
        JSONObject jo = postJsonSync(urlPost,payload,desiredResponse);
        return jo.toString();
    }

    /**
     * The payload is a JSON array of file paths, and each file is stored flat in the archive at
     * filename. The first error, such as a missing file, is logged and stops the loop, leaving an
     * archive with only the entries written so far.
     */
    public void zipFiles(String payload, String filename) {

        BufferedInputStream origin = null;
        ZipOutputStream out = null;
        try {
            File outputFile = new File(filename);

            if(!outputFile.exists()) {
                outputFile.createNewFile();
            }

            int BUFFER = 2048;

            out =
                    new ZipOutputStream(new BufferedOutputStream(
                            new FileOutputStream(filename)));
            byte data[] = new byte[BUFFER];
            JSONArray fileNames = new JSONArray(payload);

            for (int i = 0; i < fileNames.length(); i++) {
                FileInputStream fi = new FileInputStream(fileNames.getString(i));
                origin = new BufferedInputStream(fi, BUFFER);
                try {
                    // Each entry is named by the text after the last '/', so
                    // "/data/files/photo.jpg" becomes "photo.jpg". Two paths with the same base
                    // name make putNextEntry throw a duplicate-entry ZipException.
                    ZipEntry entry = new ZipEntry(fileNames.getString(i).substring(fileNames.getString(i).lastIndexOf("/") + 1));
                    out.putNextEntry(entry);
                    int count;

                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                } finally {
                    // Each input stream is closed even when reading or writing fails partway
                    // through.
                    origin.close();
                }
            }
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("error in zip: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        } finally {
            // Closing the ZipOutputStream also finishes the archive by writing its central
            // directory, so this runs on success and after a logged error.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The payload is a JSON array of file paths. An empty array reaches getString(0), which
     * throws, and the error is only logged.
     */
    public void shareFiles(String payload) {
        try {
            JSONArray fileNames = new JSONArray(payload);

            // For a single file with a known MIME type, it is shared through an ACTION_SEND
            // chooser. When getMimeType returns "", the path is passed to com.codename1.y.u.c().b
            // instead.
            if (fileNames.length() <= 1) {

                final String f = fileNames.getString(0);
                final String mime = getMimeType(f);

                if (!mime.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(mime);

                    Uri shareFile = Uri.parse(getShareUri(f));
                    intent.putExtra(Intent.EXTRA_STREAM, shareFile);
                    AndroidNativeUtil.getActivity().startActivity(Intent.createChooser(intent, "Share with..."));
                } else {
                    com.codename1.y.u.c().b(f);
                }
            } else {
                String sharedMime = getMimeType(fileNames.getString(0));

                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                ArrayList<Uri> imageUris = new ArrayList<Uri>();

                for (int i = 0; i < fileNames.length(); i++) {
                    imageUris.add(Uri.parse(getShareUri(fileNames.getString(i))));

                    String fileMime = getMimeType(fileNames.getString(i));

                    if (!fileMime.equals(sharedMime)) {
                        sharedMime = "application/*";
                    }
                }

                intent.setType(sharedMime);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                AndroidNativeUtil.getActivity().startActivity(Intent.createChooser(intent, "Share with..."));

            }
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("shareFile err: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
        }
    }

    /**
     * Copies the file at f into cacheDir/intent_files/Attachment under the name from p.a(), and
     * returns its FileProvider content URI as text. It returns null only when that directory can't
     * be created, and a failed copy is logged while the URI is still returned.
     */
    private String getShareUri(String f){
        String res = null;
        j p = new j(f);

        // Files must sit under this cache folder so that FileProvider can map them. getUriForFile
        // throws IllegalArgumentException for paths outside the provider's configured roots.
        File file = new File(new File(getAppContext().getCacheDir(), "intent_files"), "Attachment");
        if (!file.exists() && !file.mkdirs()) {
            CN1AndroidApplication.sendErrorTrace("failed to create directory");
        } else {
            File fsource = new File(file.getPath() + File.separator + p.a());

            if (fsource.exists()){
                fsource = new File(file.getPath() + File.separator + p.a());
            }

            fsource.getParentFile().mkdirs();
            // The authority is the package name plus ".provider", which must match the provider
            // declared for this app. The URI is built before the copy, because it depends only on
            // the path.
            Uri shareFile = FileProvider.getUriForFile(getAppContext(), getAppContext().getPackageName() + ".provider",fsource );

            try {
                InputStream in = k.a().h(f);
                // FileOutputStream truncates any earlier copy with the same name, so repeated
                // shares of a file overwrite it instead of adding new files.
                OutputStream out = new FileOutputStream(fsource);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > -1) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
            } catch (IOException e) {
                CN1AndroidApplication.sendErrorTrace("fixAttachmentPath err: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
            }

            res = shareFile.toString();
        }
        return res;
    }

    /**
     * Maps a file-name suffix to a MIME type, and the first matching test wins, so order matters:
     * "clipAudio.mp4" gets "audio/mp4" before the general ".mp4" test can give "video/mp4".
     * Matching is case-sensitive, so "photo.PNG" gets "".
     */
    private String getMimeType(String url) {

        String type = "";
        if (url.endsWith("Audio.mp4") || url.endsWith(".aac"))
            type = "audio/mp4";
        else if (url.endsWith(".aac"))
            type = "audio/aac";
        else if (url.endsWith(".mp4"))
            type = "video/mp4";
        else if (url.endsWith(".png"))
            type = "image/png";
        else if (url.endsWith(".jpg"))
            type = "image/jpg";
        else if (url.endsWith(".jpeg"))
            type = "image/jpeg";
        else if (url.endsWith(".abw"))
            type = "application/x-abiword";
        else if (url.endsWith(".arc"))
            type = "application/x-freearc";
        else if (url.endsWith(".avi"))
            type = "video/x-msvideo";
        else if (url.endsWith(".azw"))
            type = "application/vnd.amazon.ebook";
        else if (url.endsWith(".bin"))
            type = "application/octet-stream";
        else if (url.endsWith(".bmp"))
            type = "image/bmp";
        else if (url.endsWith(".bz"))
            type = "application/x-bzip";
        else if (url.endsWith(".bz2"))
            type = "application/x-bzip2";
        else if (url.endsWith(".csh"))
            type = "application/x-csh";
        else if (url.endsWith(".css"))
            type = "text/css";
        else if (url.endsWith(".csv"))
            type = "text/csv";
        else if (url.endsWith(".doc"))
            type = "application/msword";
        else if (url.endsWith(".docx"))
            type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        else if (url.endsWith(".eot"))
            type = "application/vnd.ms-fontobject";
        else if (url.endsWith(".epub"))
            type = "application/epub+zip";
        else if (url.endsWith(".gz"))
            type = "application/gzip";
        else if (url.endsWith(".gif"))
            type = "image/gif";
        else if (url.endsWith(".htm"))
            type = "text/html";
        else if (url.endsWith(".html"))
            type = "text/html";
        else if (url.endsWith(".ico"))
            type = "image/vnd.microsoft.icon";
        else if (url.endsWith(".ics"))
            type = "text/calendar";
        else if (url.endsWith(".jar"))
            type = "application/java-archive";
        else if (url.endsWith(".js"))
            type = "text/javascript";
        else if (url.endsWith(".json"))
            type = "application/json";
        else if (url.endsWith(".jsonld"))
            type = "application/ld+json";
        else if (url.endsWith(".mid"))
            type = "audio/midi audio/x-midi";
        else if (url.endsWith(".midi"))
            type = "audio/midi audio/x-midi";
        else if (url.endsWith(".ods"))
            type = "application/vnd.oasis.opendocument.spreadsheet";
        else if (url.endsWith(".odt"))
            type = "application/vnd.oasis.opendocument.text";
        else if (url.endsWith(".oga"))
            type = "audio/ogg";
        else if (url.endsWith(".ogv"))
            type = "video/ogg";
        else if (url.endsWith(".ogx"))
            type = "application/ogg";
        else if (url.endsWith(".opus"))
            type = "audio/opus";
        else if (url.endsWith(".otf"))
            type = "font/otf";
        else if (url.endsWith(".png"))
            type = "image/png";
        else if (url.endsWith(".pdf"))
            type = "application/pdf";
        else if (url.endsWith(".php"))
            type = "application/x-httpd-php";
        else if (url.endsWith(".ppt"))
            type = "application/vnd.ms-powerpoint";
        else if (url.endsWith(".pptx"))
            type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        else if (url.endsWith(".rar"))
            type = "application/vnd.rar";
        else if (url.endsWith(".rtf"))
            type = "application/rtf";
        else if (url.endsWith(".sh"))
            type = "application/x-sh";
        else if (url.endsWith(".svg"))
            type = "image/svg+xml";
        else if (url.endsWith(".swf"))
            type = "application/x-shockwave-flash";
        else if (url.endsWith(".tar"))
            type = "application/x-tar";
        else if (url.endsWith(".tiff"))
            type = "image/tiff";
        else if (url.endsWith(".tif"))
            type = "image/tiff";
        else if (url.endsWith(".ts"))
            type = "video/mp2t";
        else if (url.endsWith(".ttf"))
            type = "font/ttf";
        else if (url.endsWith(".txt"))
            type = "text/plain";
        else if (url.endsWith(".vsd"))
            type = "application/vnd.visio";
        else if (url.endsWith(".wav"))
            type = "audio/wav";
        else if (url.endsWith(".weba"))
            type = "audio/webm";
        else if (url.endsWith(".webm"))
            type = "video/webm";
        else if (url.endsWith(".webp"))
            type = "image/webp";
        else if (url.endsWith(".woff"))
            type = "font/woff";
        else if (url.endsWith(".woff2"))
            type = "font/woff2";
        else if (url.endsWith(".xhtml"))
            type = "application/xhtml+xml";
        else if (url.endsWith(".xls"))
            type = "application/vnd.ms-excel";
        else if (url.endsWith(".xlsx"))
            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        else if (url.endsWith(".xml"))
            type = "application/xml";
        else if (url.endsWith(".xul"))
            type = "application/vnd.mozilla.xul+xml";
        else if (url.endsWith(".zip"))
            type = "application/zip";
        else if (url.endsWith(".3gp"))
            type = "video/3gpp";
        else if (url.endsWith(".3g2"))
            type = "video/3gpp2";
        else if (url.endsWith(".7z"))
            type = "application/x-7z-compressed";
        // An empty string means the type is unknown; shareFiles checks isEmpty on this result to
        // pick its single-file path.
        return type;

    }

    public String stackTraceOf(Exception ex) {
        return Log.getStackTraceString(ex);
    }

    /**
     * Uploads payload as a multipart temp file to urlPost and returns at once. Unlike the chat
     * uploads, it has no try block, so setup exceptions reach the caller and neither completion
     * action runs.
     */
    public void postGroupUpdate(String urlPost, String payload, String userEmail, String taskToken, String purpose, String data, String notifsToEmails, String ownerName, String shortNotif, String longNotif, String eventName) {
        w client = new w();

        z.a_2 builderRequest = new z.a_2();
        builderRequest.a(urlPost);

        u MEDIA_TYPE = u.b("multipart/form-data");

        v.a_2 bbd = new v.a_2();
        // Uses its own temp.txt upload file, like the chat uploads.
        final File file = writeStringToTempFile(payload);
        bbd.a(MEDIA_TYPE);

        // Field names differ from the parameters: purpose goes to "language", data to
        // "changesEmailString", notifsToEmails to "sentBy", ownerName to "notifTitle", shortNotif
        // to "notifBody", longNotif to "groupToken" and eventName to "eventChanges".
        bbd.a("title",userEmail);
        bbd.a("dateSent",taskToken);
        bbd.a("language",purpose);
        bbd.a("changesEmailString",data);
        bbd.a("sentBy",notifsToEmails);
        bbd.a("notifTitle",ownerName);
        bbd.a("notifBody",shortNotif);
        bbd.a("groupToken",longNotif);
        bbd.a("eventChanges",eventName);
        bbd.a("payload", file.getName(), aa.a(null, file));

        ProgressListener lis = new ProgressListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, float progress, float speed) {
                // Every progress update is shown as text through AppLauncher.showToast, with no
                // user attached, unlike the chat uploads.
                AppLauncher.showToast(String.valueOf(progress));
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onDownloadProgress(long progress) {
                super.onDownloadProgress(progress);
            }
        };

        builderRequest.a(CountingRequestBody.create(bbd.a(), lis));

        // On failure the temp file is deleted and AppLauncher.showLoading is called; on a response
        // the file is deleted and the body text is shown.
        client.a(builderRequest.a()).a(new f.f_2() {
            @Override
            public void a(e_2 call, IOException e) {
                deleteTempFile(file);
                AppLauncher.showLoading();
            }

            @Override
            public void a(e_2 call, ab response) throws IOException {
                deleteTempFile(file);
                try {
                    try (ac responseBody = response.j()) {
                        // The body is shown through AppLauncher.showDialog whatever the HTTP
                        // status is; any error while reading it is ignored.
                        AppLauncher.showDialog(responseBody.e());
                    }
                } catch (Exception ex){
                }
            }
        });
    }


    public String getConfigString(String configId) {
        return "";
    }

    /**
     * Never returns null. Empty stored text gives an empty object, and any read or parse failure
     * is logged, deletes the stored file so the next read starts fresh, and also gives an empty
     * object.
     */
    static public JSONObject readJsonObject(String dataFile, Context context) {
        JSONObject jo = null;
        try {
            String data = CN1AndroidApplication.readLargeTxtFile(dataFile,"",context);

            if (data.isEmpty()) {
                jo = new JSONObject();
            } else {
                jo = new JSONObject(new JSONTokener(data));
            }
        } catch (Exception ex){
            CN1AndroidApplication.sendErrorTrace("readJSONObject err: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
            // Deleting the file drops unparsable data, so later reads take the empty-text path
            // instead of failing again.
            context.deleteFile(dataFile);
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * Same rules as readJsonObject: empty text, or any failure, gives a new empty array, and a
     * failure also deletes the file. Callers such as clearNotificationByNotifId can therefore loop
     * over the result without a null check.
     */
    static public JSONArray readJsonArray(String dataFile, Context context) {
        JSONArray ja = null;
        try {
            String data = CN1AndroidApplication.readLargeTxtFile(dataFile,"",context);

            if (data.isEmpty()) {
                ja = new JSONArray();
            } else {
                ja = new JSONArray(data);
            }
        } catch (Exception ex) {
            CN1AndroidApplication.sendErrorTrace("readJSONArray err: " + ex.toString() + ". Source = " + Log.getStackTraceString(ex));
            context.deleteFile(dataFile);
            ja = new JSONArray();
        }
        return ja;
    }

    /**
     * Stores s in the "PersistedChatKeys" file through writeStoredValue, so it can be read back
     * with readStoredString, which uses the same LargeTxtFile helper. Failures are sent only as a
     * debug trace.
     */
    public void updateNativeChatKeys(String s){
        try {
            String data = "PersistedChatKeys";

            writeStoredValue(data,s);

        } catch (Exception ex){
            CN1AndroidApplication.sendDebugTrace("error in updateNativeChatKeys: " + ex.toString());
        }
    }
}
