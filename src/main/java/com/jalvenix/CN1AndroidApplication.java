/*
 * Holds the Android application object and a set of static helpers that the native notification
 * and messaging code shares. A lifecycle listener registered in onCreate keeps appState in step
 * with activity resume, pause and destroy, and the notification code reads appState to decide
 * which actions to offer. Text and JSON are stored in app-private files through the read and write
 * helpers, most of which are serialized on storageLock. Errors are reported by posting traces
 * through a blocking HTTP helper that retries until it gets a 200. Pending notifications live in
 * one binary file: getPendingNotifications turns it into semicolon-joined records, and
 * showPersistedNotifications merges them, maps them to integer ids in notificationMap, and posts
 * them with channels, actions and a group summary.
 */
package com.jalvenix;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.text.TextUtils;
import android.util.Log;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.LifecycleListener;
import com.jalvenix.nativebridge.NativeBridge2;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.UserSession;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class CN1AndroidApplication extends Application {

    /**
     * Kept in a static field so that onTerminate removes exactly the instance that onCreate
     * registered; it is null until createLifecycleListener runs.
     */
    private static LifecycleListener lifecycleListener = null;
    
    /**
     * Coarse process state derived from activity callbacks: resume maps to STATE_FOREGROUND, pause
     * to STATE_BACKGROUND and destroy to STATE_NOT_RUNNING, while STATE_UNKNOWN is only the
     * starting value before any callback arrives.
     */
    public enum AppState {
        STATE_FOREGROUND,
        STATE_BACKGROUND,
        STATE_NOT_RUNNING,
        STATE_UNKNOWN
    }

    
    /**
     * Public and static so any code can test it; within this class it is written only by the
     * listener callbacks, so it stays STATE_UNKNOWN until the first of them fires.
     */
    public static AppState appState = AppState.STATE_UNKNOWN;
    
    public static boolean isInForeground() {
        return appState == AppState.STATE_FOREGROUND;
    }
    
    public static boolean isInBackground() {
        return appState == AppState.STATE_BACKGROUND;
    }
    
    /**
     * True for foreground or background only, so both STATE_UNKNOWN before the first resume and
     * STATE_NOT_RUNNING after a destroy count as not running; showPersistedNotifications uses this
     * to decide whether to attach the reply and dismiss actions.
     */
    public static boolean isAppRunning() {
        return isInForeground() || isInBackground();
    }
    
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Hands the application context to CryptoHelper's static field before the listener is
        // registered, so static code that needs a Context has one from process start.
        CryptoHelper.appContext = this;
        // The listener has to exist before it is registered; swapping these two lines would pass
        // null to addLifecycleListener.
        createLifecycleListener();
        AndroidNativeUtil.addLifecycleListener(lifecycleListener);
    }

    @Override
    public void onTerminate() {
        // Unregisters the same static instance before the superclass call, mirroring the order
        // used in onCreate.
        AndroidNativeUtil.removeLifecycleListener(lifecycleListener);
        super.onTerminate();
    }

    private static void createLifecycleListener() {
        lifecycleListener = new LifecycleListener(){
            @Override
            public void onCreate(Bundle bundle) {

            }

            @Override
            public void onResume() {
                // Every activity resume marks the app as foreground, even if a destroy had marked
                // it not running.
                appState = AppState.STATE_FOREGROUND;
            }

            @Override
            public void onPause() {
                // Set on every pause, before it is known whether the activity will stop or come
                // back.
                appState = AppState.STATE_BACKGROUND;
            }

            @Override
            public void onDestroy() {
                // After a destroy, isAppRunning reports false until the next onResume.
                appState = AppState.STATE_NOT_RUNNING;
            }

            @Override
            public void onSaveInstanceState(Bundle args) {
            }

            @Override
            public void onLowMemory() {

            }
        };
    }
    

    
    /**
     * Converts Java-style escape sequences to their characters in a single pass, appending to a
     * builder sized to the input. A backslash at the very end is treated as an escaped backslash,
     * so ab followed by a lone backslash comes back unchanged. An escape letter not handled below
     * leaves ch as the backslash and skips the letter, so a backslash followed by q becomes just a
     * backslash.
     */
    public static String unescapeJava(String s) {
        StringBuilder res = new StringBuilder(s.length());

        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\') {
                char nextChar = (i == s.length() - 1) ? '\\' : s
                        .charAt(i + 1);
                // Octal escape?
                if (nextChar >= '0' && nextChar <= '7') {
                    // Collects one to three octal digits, advancing i past each; for example a
                    // backslash followed by 12 gives 12 in base 8, which is 10, a newline. Three
                    // digits up to 777 are accepted, giving values up to 511.
                    String code = "" + nextChar;
                    i++;
                    if ((i < s.length() - 1) && s.charAt(i + 1) >= '0'
                            && s.charAt(i + 1) <= '7') {
                        code += s.charAt(i + 1);
                        i++;
                        if ((i < s.length() - 1) && s.charAt(i + 1) >= '0'
                                && s.charAt(i + 1) <= '7') {
                            code += s.charAt(i + 1);
                            i++;
                        }
                    }
                    // The continue skips the shared i++ and append below, because i already points
                    // at the last digit consumed.
                    res.append((char) Integer.parseInt(code, 8));
                    continue;
                }
                switch (nextChar) {
                    case '\\':
                        ch = '\\';
                        break;
                    case 'b':
                        ch = '\b';
                        break;
                    case 'f':
                        ch = '\f';
                        break;
                    case 'n':
                        ch = '\n';
                        break;
                    case 'r':
                        ch = '\r';
                        break;
                    case 't':
                        ch = '\t';
                        break;
                    case '\"':
                        ch = '\"';
                        break;
                    case '\'':
                        ch = '\'';
                        break;
                    // Hex Unicode: u????
                    case 'u':
                        // Needs four characters after the u; with fewer, ch becomes a plain u and
                        // the backslash is dropped, so a backslash followed by u12 at the end of
                        // input becomes u12.
                        if (i >= s.length() - 5) {
                            ch = 'u';
                            break;
                        }
                        // Parses the four characters after the u as hex, so a backslash followed
                        // by u0041 yields code 65; a non-hex character throws
                        // NumberFormatException, which reaches the caller.
                        int code = Integer.parseInt(
                                "" + s.charAt(i + 2) + s.charAt(i + 3)
                                        + s.charAt(i + 4) + s.charAt(i + 5), 16);
                        res.append(Character.toChars(code));
                        // Moves i to the last hex digit; the loop's own increment then steps past
                        // it, which is why this branch continues instead of reaching the shared
                        // i++.
                        i += 5;
                        continue;
                }
                // Skips the escape letter so that only the translated ch is appended.
                i++;
            }
            res.append(ch);
        }
        return res.toString();
    }
    
    /**
     * Builds 32 uppercase hex characters by concatenating Integer.toHexString of random ints until
     * there are at least 32, then cutting off the excess. toHexString drops leading zeros, so each
     * int adds between one and eight characters, which is why the loop tests length instead of
     * counting ints; for example ints printing as ff and 1a2b3c4d add 10 characters. Uses a
     * freshly created java.util.Random on each call.
     */
    public static String randomHex32() {
        Random rnd = new Random();
         final StringBuffer buffer = new StringBuffer();

        
        while(buffer.length() < 32) {
            
            final int r = rnd.nextInt();
            buffer.append(Integer.toHexString(r));
        }
        return buffer.toString().substring(0, 32).toUpperCase();
        
    }
    
    /**
     * Same construction as randomHex32, cut at 16 characters instead of 32.
     */
    public static String randomHex16() {
        Random rnd = new Random();
         final StringBuffer buffer = new StringBuffer();

        
        while(buffer.length() < 16) {
            
            final int r = rnd.nextInt();
            buffer.append(Integer.toHexString(r));
        }
        return buffer.toString().substring(0, 16).toUpperCase();
        
    }
    
    /**
     * Posts a NativeAndroidDebug trace for the current user. Only the message is URL-encoded; the
     * user name is inserted into the JSON text as it is. sendHttpRequest returns only after a 200
     * response, so this call blocks its thread for as long as the backend does not give one, and
     * every exception is swallowed so a trace never fails its caller.
     */
    public static void sendDebugTrace(String message) {
        try {
            String user = "";
            try {
                // Any failure reading the session leaves the user as an empty string instead of
                // aborting the trace.
                user = UserSession.getInstance().user;

            } catch (Exception e) {

            }
            String postData = "{"
                    + "    \"user\": \"" + user + "\","
                    + "    \"type\":\"NativeAndroidDebug\","
                    + "    \"message\":\""+ URLEncoder.encode(message, "UTF8")+"\"}";


            sendHttpRequest("https://app-backend.example/insertTrace/", "POST", postData);
        } catch (Exception e) {
           
        }
    }
    /**
     * Same as sendDebugTrace except that the type is NativeAndroidError; the file and notification
     * helpers report their failures through this method, so they share its blocking behaviour.
     */
    public static void sendErrorTrace(String message) {
        try {
            String user = "";
            try {
                user = UserSession.getInstance().user;

            } catch (Exception e) {

            }
            String postData = "{"
                    + "    \"user\": \""+user+"\","
                    + "    \"type\":\"NativeAndroidError\","
                    + "    \"message\":\""+URLEncoder.encode(message, "UTF8")+"\"}";


            sendHttpRequest("https://app-backend.example/insertTrace/", "POST", postData);
        } catch (Exception e) {
           
        }
    }
    
    /**
     * Performs one request with a JSON content type and 20 second connect and read timeouts, and
     * returns the body parsed as a JSONObject. Any other outcome, including a status other than
     * 200, an empty body, a body that is not a JSON object, or an exception, leads to a one second
     * sleep and a recursive call with the same arguments. The method therefore returns only on
     * success and never returns null.
     */
    public static JSONObject sendHttpRequest(String urlAddress, String httpMethod, String postData) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) (new URL(urlAddress)).openConnection();
            urlConnection.setRequestProperty("Content-Type", "application/json");
            
            urlConnection.setReadTimeout(20000); // millis
            urlConnection.setConnectTimeout(20000); // millis
            urlConnection.setRequestMethod(httpMethod);
            urlConnection.setDoInput(true);
            
            // A body is written only for non-GET methods with non-empty data, so GET callers such
            // as the picture fetch can pass an empty string; setDoOutput has to be set before
            // getOutputStream is called.
            if ((postData != null && !postData.isEmpty()) && !httpMethod.equals("GET")) {
                urlConnection.setDoOutput(true);
                OutputStream stream = new BufferedOutputStream(urlConnection.getOutputStream());
                   
                BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(stream, "utf-8"));
                
                writer.write(postData);
                writer.flush();
                writer.close();
                stream.close();
            }
            
            // Statuses of 400 and above are read from the error stream so the body can be drained
            // without getInputStream throwing, though such a response still ends in a retry below.
            InputStream in = urlConnection.getResponseCode() < 400 ? urlConnection.getInputStream() : urlConnection.getErrorStream();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in));
            
            String readStream = null;
            // Lines are joined without separators, which is harmless for JSON; readStream stays
            // null when the body is empty, and that case is retried like an error status.
            for (String line; (line = reader.readLine()) != null; ){
                if(readStream == null) {
                    readStream = "";
                }
                readStream += line;
            }
            
            // Only this branch disconnects; a JSON parse failure here throws into the catch block
            // and is retried as well.
            if(urlConnection.getResponseCode() == 200 && readStream != null) {
                urlConnection.disconnect();
                return new JSONObject(readStream);
            } else {
                // retry until a successful response arrives
                try {
                    Thread.sleep(1000);
                } catch (Exception err) {

                }
                return sendHttpRequest(urlAddress, httpMethod, postData);
            }
            
            
        } catch (Exception e) {
            try {
                Thread.sleep(1000);
            } catch (Exception err) {

            }
            return sendHttpRequest(urlAddress, httpMethod, postData);
        }
    }
    
    /**
     * Removes the entry whose notification id equals notifID from the pending-notification file.
     * It decodes every record into the same semicolon-joined form that getPendingNotifications
     * produces, keeps each record whose field 3 differs, and rewrites the file in the same field
     * order. When nothing is left, including when the file does not exist, all of the app's
     * notifications are cancelled and the file is deleted. Any exception does the same after
     * sending an error trace.
     */
    public static void removePendingNotification(String notifID, Context context) {
        try {
            String[] result = new String[0];
            String[] persistedPushes = context.fileList();
            for (int i = 0; i < persistedPushes.length; i++) {
                if (persistedPushes[i].equals("Groups$AndroidPendingNotifications")) {
                    InputStream fis = context.openFileInput("Groups$AndroidPendingNotifications");
                    if (fis != null) {
                        DataInputStream inputStream = new DataInputStream(fis);
                        // The record count is stored in a single byte written by writeByte.
                        byte count = inputStream.readByte();
                        Vector pns = new Vector<String>();
                        // Only records whether the id occurs; when it does, the result array is
                        // sized one smaller, so three records with one match give an array of two.
                        Boolean found = false;
                        for (int j = 0; j < count; j++) {
                            String id = inputStream.readUTF();
                            // The second string holds two values separated by ';', which become
                            // fields 1 and 2 of the joined record; if it has no ';', index 1 does
                            // not exist and the exception path clears everything.
                            String[] payloadInfo = inputStream.readUTF().split(";");
                            String notificationId = inputStream.readUTF();
                            if (notificationId.equals(notifID) && !found) {
                                found = true;
                            }
                            String title = inputStream.readUTF();
                            String body = inputStream.readUTF();
                            long time = inputStream.readLong();
                            String sender = inputStream.readUTF();
                            String payload = inputStream.readUTF();
                            pns.add(id + ";" + payloadInfo[0] + ";" + payloadInfo[1] + ";" + notificationId + ";" + title + ";" + body + ";" + time + ";" + sender + ";" + payload);
                        }
                        
                        int finalLength = pns.size();
                        
                        if (found) {
                            finalLength--;
                        }
                        
                        result = new String[finalLength];
                        int resultIndex = 0;
                        for (int j = 0; j < count; j++) {
                            // Filters on field 3, the notification id, in file order, so surviving
                            // records keep their relative order.
                            if (!((String)pns.get(j)).split(";")[3].equals(notifID)) {
                                result[resultIndex] = (String)pns.get(j);
                                resultIndex++;
                            }
                        }
                        fis.close();
                        // Stops scanning fileList once the one matching file name has been
                        // processed.
                        break;
                    }
                }
            }

            // Rewrites in the order the records were read: the id, fields 1 and 2 rejoined with
            // ';', fields 3 to 5 as strings, field 6 as a long, then fields 7 and 8 as strings, so
            // getPendingNotifications reads the file back in the same layout.
            if (result.length > 0) {
                FileOutputStream fos = context.openFileOutput("Groups$AndroidPendingNotifications", context.MODE_PRIVATE);
                DataOutputStream outputStream = new DataOutputStream(fos);
                outputStream.writeByte(result.length);
                for (int i = 0; i < result.length; i++) {
                    String[] resultSplit = result[i].split(";");
                    outputStream.writeUTF(resultSplit[0]); // Id
                    outputStream.writeUTF(resultSplit[1] + ";" + resultSplit[2]); // Title;Body
                    outputStream.writeUTF(resultSplit[3]); // NotifId
                    outputStream.writeUTF(resultSplit[4]); // SenderId
                    outputStream.writeUTF(resultSplit[5]);
                    outputStream.writeLong(Long.parseLong(resultSplit[6])); // Time
                    outputStream.writeUTF(resultSplit[7]); // Payload
                    outputStream.writeUTF(resultSplit[8]); // Type
                }
                outputStream.close();
            } else {
                ((NotificationManager) context.getSystemService(
                    context.NOTIFICATION_SERVICE)).cancelAll();
                context.deleteFile("Groups$AndroidPendingNotifications");
            }
        } catch (Exception e) {
            sendErrorTrace("removeNotificationFromPersistedQueue Exception. Clearing all notifications. Err: " + e.toString() + " Source: " + Log.getStackTraceString(e));
            ((NotificationManager) context.getSystemService(
                    context.NOTIFICATION_SERVICE)).cancelAll();
                context.deleteFile("Groups$AndroidPendingNotifications");
        }
    }
    
    /**
     * Monitor shared by writeTxtFile, writeLargeTxtFile and readLargeTxtFile so that these reads
     * and writes do not interleave on a file; readTxtFile and deleteTxtFile run without it.
     */
    public static final Object storageLock = new Object();

    /**
     * Writes text with writeUTF, which stores a two-byte length followed by modified UTF-8 and so
     * limits the text to 65535 encoded bytes; longer text throws UTFDataFormatException, which is
     * only reported as an error trace. Read the result with readTxtFile, not readLargeTxtFile,
     * because the two formats differ.
     */
    public static void writeTxtFile(String filename, String text, Context c) {
        synchronized(storageLock) {
            try {
                FileOutputStream fos = c.openFileOutput( filename , Context.MODE_PRIVATE);
                DataOutputStream tmp = new DataOutputStream(fos);
                tmp.writeUTF(text);
                tmp.close();
                fos.close();
            } catch (Exception err) {
                sendErrorTrace("1.92 writeTxtFile err: "+err.toString()+". Source = "+Log.getStackTraceString(err));

            }
        }

    }
    /**
     * Writes a four-byte length followed by the UTF-8 bytes, the format readLargeTxtFile expects,
     * so text beyond the writeUTF limit fits; for example héllo is stored as length 6 and then six
     * bytes. On failure the file is deleted, so later reads fall back to their default instead of
     * parsing a partial file.
     */
    public static void writeLargeTxtFile(String filename, String text, Context c) {
        synchronized(storageLock) {
            try {
                FileOutputStream fos = c.openFileOutput( filename , Context.MODE_PRIVATE);
                DataOutputStream tmp = new DataOutputStream(fos);
                byte[] bytes = text.getBytes("UTF-8");
                tmp.writeInt(bytes.length);
                tmp.write(bytes, 0, bytes.length);
                tmp.close();
                fos.close();
            } catch (Exception err) {
                sendErrorTrace("writeLargeTxtFile err. Deleting..: "+err.toString()+". Source = "+Log.getStackTraceString(err));
                c.deleteFile(filename);

            }
        }
    }
    /**
     * Reads a file written by writeLargeTxtFile and returns defaultValue when the file does not
     * exist. On a premature end of file it waits two seconds and tries once more; the wait happens
     * while holding storageLock, so writers that use the lock are held off for that time. If the
     * retry or any other read fails, the file is deleted and whatever s holds is returned,
     * normally defaultValue.
     */
    public static String readLargeTxtFile(String fileName, String defaultValue, Context c) {
        String s = defaultValue;
        InputStream fis = null;
        synchronized (storageLock) {
            try {
                fis = c.openFileInput(fileName);

                // Returning here still runs the finally block, which has nothing to close because
                // fis is null.
                if (fis == null) {
                    return null;
                }
                DataInputStream propertiesInputStream = new DataInputStream(fis);
                int size = propertiesInputStream.readInt();
                // The stored length decides the allocation; a negative length throws
                // NegativeArraySizeException, which the generic handler catches before deleting
                // the file.
                byte[] bytes = new byte[size];
                propertiesInputStream.read(bytes, 0, size);
                s = new String(bytes, "UTF-8");
                propertiesInputStream.close();
            } catch (FileNotFoundException err) {
            } catch (EOFException err) {
                sendDebugTrace("EOF detected in readLargeTxtFile. Retrying in 2 secs...");
                try {
                    Thread.sleep(2000);

                    fis = c.openFileInput(fileName);
                    if (fis == null) {
                        return null;
                    }
                    DataInputStream propertiesInputStream = new DataInputStream(fis);
                    int size = propertiesInputStream.readInt();
                    byte[] bytes = new byte[size];
                    propertiesInputStream.read(bytes, 0, size);
                    s = new String(bytes, "UTF-8");
                    propertiesInputStream.close();
                } catch (Exception err2) {
                    sendErrorTrace("readLargeTxtFile retry unsuccessfull. Deleting..: "+err.toString()+". Source = "+Log.getStackTraceString(err));
                    c.deleteFile(fileName);
                }


            } catch (Exception err) {
                sendErrorTrace("readLargeTxtFile err. Deleting..: "+err.toString()+". Source = "+Log.getStackTraceString(err));
                c.deleteFile(fileName);

            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ios) {
                    }
                }
            }
            return s;
        }
    }
    /**
     * Reads a file written by writeTxtFile without taking storageLock. A missing file returns
     * defaultValue silently, a file that ends early is deleted and defaultValue returned, and any
     * other failure is traced and also returns defaultValue while leaving the file in place.
     */
    public static String readTxtFile(String fileName, String defaultValue, Context c) {
        String s = defaultValue;
        InputStream fis = null;
        try {
            fis = c.openFileInput(fileName);

            if (fis == null) {
                return null;
            }
            DataInputStream propertiesInputStream = new DataInputStream(fis);
            s = propertiesInputStream.readUTF();
            propertiesInputStream.close();
        } catch (FileNotFoundException err) {
        } catch (EOFException err) {
            sendDebugTrace("EOF detected in readTxtFile. deleting...");

            try {
                if (fis != null) {
                    fis.close();
                }
                // The stream is closed before the file is deleted; the finally block closes it
                // again, which has no effect on a stream that is already closed.
                c.deleteFile(fileName);
            } catch (Exception err2) {
            }
        } catch (Exception err) {
            sendErrorTrace("THIS SHOULD HAPPEN LESS AND LESS AS PEOPLE UPDATE. err: "+err.toString()+". Source = "+Log.getStackTraceString(err));
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ios) {
                }
            }
        }
        return s;
    }
    /**
     * Context.deleteFile returns false instead of throwing when the file is absent, so the catch
     * covers only unexpected failures.
     */
    public static void deleteTxtFile(String fileName, Context c) {

        try {
            c.deleteFile(fileName);
        } catch (Exception err) {
            sendErrorTrace("deleteTxtFile THIS SHOULD HAPPEN LESS AND LESS AS PEOPLE UPDATE. err: "+err.toString()+". Source = "+Log.getStackTraceString(err));
        }
    }
    
    /**
     * Notification id of the group summary; individual notifications use a counter that starts at
     * 1, so they never reuse 0.
     */
    static int summaryNotifId = 0;
    static int retryLimit = 2;
    static int notifIdBase = 1000000;
    /**
     * Incremented for every open PendingIntent so each notification gets its own request code;
     * PendingIntents that match on request code and intent would otherwise share one set of
     * extras.
     */
    static int requestCodeSeed = 1;
    /**
     * Same role for the broadcast PendingIntents of the dismiss and reply actions, which use
     * FLAG_UPDATE_CURRENT.
     */
    static int broadcastRequestCode = 0;
    /**
     * Used as the group key of every notification and of the summary, so Android bundles them
     * together.
     */
    static String nonChatReceiverClass = "com.jalvenix.network.NONCHATNotifications";
    static String chatReceiverClass = "com.jalvenix.network.CHATNotifications";
    
    
    /**
     * Sends an explicit broadcast to GroupsReceiver with the action sendMessages; no intent filter
     * is needed because the receiver class is named directly.
     */
    public static void sendMessagesBroadcast(Context context) {
        Intent intent = new Intent(context, GroupsReceiver.class);
        intent.putExtra("action", "sendMessages");
        context.sendBroadcast(intent);
    }
    
    /**
     * Adds sentIdStr to the queued-ID array, then stores the message JSON in a file named after
     * sentIdStr. The JSON is built by concatenation, each text quoted as a JSON string. content
     * must already be a valid JSON value, and so must targetUserId when status is "SEND_MSGS",
     * because those are inserted unquoted.
     */
    public static void appendNotification(
            Context context,
            String status,
            String sentIdStr,
            String notification,
            String notificationBody, 
            String userName,
            String photo,
            String objectID,
            String targetUserId,
            String content) {
        // The ID is first appended to the stored list and the list rewritten, then the message is
        // stored in a file named by that ID, so the file name doubles as the lookup key from the
        // list.
        try {
            
            JSONArray returnValue = NativeBridge2.readJsonArray("Groups$AndroidChatSendQueueIds", context);
            returnValue.put(sentIdStr);
            // persist the ID list, read back later
            writeLargeTxtFile("Groups$AndroidChatSendQueueIds", returnValue.toString(), context);

             // also persist the message content under its own ID
            String crucialDataPayloadString = "{"
                                + "\"Type\":"+JSONObject.quote(status)+","
                                + "\"chatEntryId\":"+JSONObject.quote(sentIdStr)+","
                                + "\"notifTitle\":"+JSONObject.quote(notification)+","
                                + "\"notifBody\":"+JSONObject.quote(notificationBody)+","
                                + "\"Icon\":"+JSONObject.quote(photo)+","
                                + "\"Payload\":"+content+","
                                + "\"SenderId\":"+JSONObject.quote(objectID)+","
                                + "\"Sender\":"+JSONObject.quote(userName)+","; // purposefully unclosed


                // For SEND_MSGS the target is spliced in raw, so a JSON array of user IDs, for
                // example, stays an array in the stored object; for every other status it is
                // quoted as a string.
                if(status.equals("SEND_MSGS")) {
                    crucialDataPayloadString+= "\"targetUserId\":"+targetUserId
                                        + "}"; 
                } else {
                    crucialDataPayloadString+= "\"targetUserId\":"+JSONObject.quote(targetUserId)
                                        + "}"; 
                }
            // Stored in the large-file format, so it must be read back with readLargeTxtFile.
            writeLargeTxtFile(sentIdStr, crucialDataPayloadString, context);


        } catch (Exception err) {
            sendErrorTrace("appendNotification err: "+err.toString()+". Source = "+Log.getStackTraceString(err));
        }
    }
    
    /**
     * Decodes the pending-notification file into one string per record with nine ';'-joined
     * fields: the id, the two parts of the second string, the notification id, two more strings,
     * the time, and two more strings. Callers address these by position, for example field 8 as
     * the type and field 7 as the payload JSON. Returns an empty array when the file does not
     * exist, and null when openFileInput yields null or the file cannot be parsed; in the second
     * case the file is also deleted.
     */
    public static String[] getPendingNotifications(Context context) {
        String[] result = new String[0];
        String debugString = "";
        InputStream fis = null;
        try {
           fis = context.openFileInput("Groups$AndroidPendingNotifications");
            if (fis != null) {
                DataInputStream inputStream = new DataInputStream(fis);
                byte count = inputStream.readByte();
                // debugString records only what has been read so far, so the error trace shows
                // where parsing stopped.
                debugString = "["+count;
                Vector pns = new Vector<String>();
                for (int i = 0; i < count; i++) {
                    String id = inputStream.readUTF();
                    debugString+= id+",";
                    String[] payloadInfo = inputStream.readUTF().split(";");
                    debugString+= payloadInfo[0]+",";
                    debugString+= payloadInfo[1]+",";
                    String notificationId = inputStream.readUTF();
                    debugString+= notificationId+",";
                    String title = inputStream.readUTF();
                    debugString+= title+",";
                    String body = inputStream.readUTF();
                    debugString+= body+",";
                    long time = inputStream.readLong();
                    debugString+= time+"],";
                    String sender = inputStream.readUTF();
                    debugString+= sender+",";
                    String payload = inputStream.readUTF();
                    debugString+= payload+",";
                    
                    pns.add(id + ";" + payloadInfo[0] + ";" + payloadInfo[1] + ";" + notificationId + ";" + title + ";" + body + ";" + time + ";" + sender + ";" + payload);
                }
                
                
                result = new String[pns.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = (String)pns.get(i);
                }
                
            } else {
                result = null;
            }
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            result = null;
            // file got corrupted somehow, delete it
            context.deleteFile("Groups$AndroidPendingNotifications");
            sendErrorTrace("getPendingPush err: "+e.toString()+". Source = "+Log.getStackTraceString(e)+". debugString = "+debugString);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ios) {
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * On API 26 and later, creates one of four channels chosen by fromBG and isLast and assigns
     * its id to the builder; below 26 it does nothing. For example, a background call for the last
     * notification uses groups-channel-bg-important with high importance and a 500 ms vibration,
     * while a foreground call for an earlier one uses groups-channel-fg-not-important with default
     * importance and no vibration. Failures are only traced, so the notification is still posted.
     */
    public static void applyNotificationChannel(NotificationManager notificationManager, NotificationCompat.Builder b, boolean isLast, boolean fromBG) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                String name = "";
                String description = "";
                String channelId = "";

                if (fromBG) {
                    if (isLast) {
                        importance = NotificationManager.IMPORTANCE_HIGH;
                        name = "GroupsBgImportantNotifications";
                        description = "Groups Remote notifications";
                        channelId = "groups-channel-bg-important";
                    } else {
                        importance = NotificationManager.IMPORTANCE_DEFAULT;
                        name = "GroupsBgNotImportantNotifications";
                        description = "Groups Remote notifications2";
                        channelId = "groups-channel-bg-not-important";
                    }
                } else {
                    if (isLast) {
                        importance = NotificationManager.IMPORTANCE_HIGH;
                        name = "GroupsFgImportantNotifications";
                        description = "Groups Remote notifications3";
                        channelId = "groups-channel-fg-important";
                    } else {
                        importance = NotificationManager.IMPORTANCE_DEFAULT;
                        name = "GroupsFgNotImportantNotifications";
                        description = "Groups Remote notifications4";
                        channelId = "groups-channel-fg-not-important";
                    }
                }

                // NotificationChannel, createNotificationChannel and setChannelId are all reached
                // by reflection, so a missing API shows up as a runtime exception in the catch
                // blocks instead of a build failure.
                Class NotificationChannelClass = Class.forName("android.app.NotificationChannel");
                Constructor c = NotificationChannelClass.getConstructor(String.class, CharSequence.class, int.class);

                Object channelInstance = c.newInstance(channelId, name, importance);

                Method setDescription = NotificationChannelClass.getMethod("setDescription", String.class);
                setDescription.invoke(channelInstance, description);

                Method enableLights = NotificationChannelClass.getMethod("enableLights", boolean.class);
                // Lights are enabled only on the channels used for the last notification, with red
                // as the colour.
                enableLights.invoke(channelInstance, isLast);

                Method setLightColor = NotificationChannelClass.getMethod("setLightColor", int.class);
                setLightColor.invoke(channelInstance, Color.RED);

              
                if (fromBG) {
                    if (isLast) {
                        Method setVibrationPattern2 = NotificationChannelClass.getMethod("setVibrationPattern", long[].class);
                        // The pattern alternates wait and vibrate durations in milliseconds, so
                        // {0, 500} vibrates for half a second at once and {0, 0} does not vibrate.
                        setVibrationPattern2.invoke(channelInstance, new Object[]{new long[]{0, 500}});
                    } else {
                        Method setVibrationPattern2 = NotificationChannelClass.getMethod("setVibrationPattern", long[].class);
                        setVibrationPattern2.invoke(channelInstance, new Object[]{new long[]{0, 0}});
                    }
                } else {
                    Method setVibrationPattern2 = NotificationChannelClass.getMethod("setVibrationPattern", long[].class);
                    setVibrationPattern2.invoke(channelInstance, new Object[]{new long[]{0, 0}});
                }

                // Creating a channel whose id already exists does not replace its importance or
                // vibration, so these settings take effect only the first time each id is created.
                Method createNotificationChannel = NotificationManager.class.getMethod("createNotificationChannel", NotificationChannelClass);
                createNotificationChannel.invoke(notificationManager, channelInstance);
              
              try {
                // Looked up in its own try so that a builder without setChannelId still leaves the
                // channel created above in place.
                Method setChannelId = b.getClass().getMethod("setChannelId",String.class);
                setChannelId.invoke(b, channelId);
              } catch (Exception err3) {
                  sendErrorTrace("setChannelId error: "+err3.toString()+". Source = "+Log.getStackTraceString(err3));
              }

            } catch (Exception err) {
                sendErrorTrace("setChannel error: "+err.toString()+". Source = "+Log.getStackTraceString(err));
            }
      } 
    }
    
    /**
     * Resolves a drawable by name in the app package; an unknown name gives identifier 0, and
     * getDrawable then throws Resources.NotFoundException.
     */
    private static Drawable loadDrawable(String drawableName, Context context) {
        Resources resources = context.getResources();
        return resources.getDrawable(resources.getIdentifier(
            drawableName, "drawable", context.getPackageName()));
    }
    
    /**
     * Returns 0 when no drawable has that name.
     */
    private static int getDrawableId(String drawableName, Context context) {
        Resources resources = context.getResources();
        return resources.getIdentifier(
            drawableName, "drawable", context.getPackageName());
    }
    
    /**
     * Downloads and decodes an image. When retry is true a failure is retried once with retry
     * false, and a second failure is traced. Returns null when both attempts fail or the stream
     * cannot be decoded, and callers pass that null on to setLargeIcon.
     */
    private static Bitmap fetchBitmap(String url, boolean retry) {
        Bitmap bitmap = null;
        try {
          HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
          connection.setDoInput(true);
          connection.connect();
          InputStream input = connection.getInputStream();
          bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e){
          if (retry) {
                return fetchBitmap(url, false);
            } else {
                sendErrorTrace("getBitmapfromUrl error:"+e.toString()+". Source = "+Log.getStackTraceString(e));
            }
        }
        return bitmap;
      }

          
    /**
     * Rebuilds the app's notifications from the pending file. Chat text messages with the same
     * title are merged into one, every posted notification is numbered from 1 and recorded in
     * notificationMap against its string ids, and a group summary with id 0 is posted when any
     * exist. Network calls inside the loop block until they finish, and any exception ends the
     * method after a trace.
     */
    public static void showPersistedNotifications(Context context, boolean fromBG) {
        
        try {
            int notifCounter = 0;
            String notifs = "(Notifications)";
            String view = "(View)";
            String reply = "(Reply)";
            String markAsRead = "(Dismiss)";
            // Labels default to the parenthesised English text. The keys are read in order and the
            // first missing one stops the rest, so if Reply is missing, View is still localised
            // but Reply and Dismiss keep their defaults.
            try {
                JSONObject extractedLabels = NativeBridge2.readJsonObject("androidNativeLocales", context);
                notifs = extractedLabels.getString("Notifications");
                view = extractedLabels.getString("View");
                reply = extractedLabels.getString("Reply");
                markAsRead = extractedLabels.getString("MarkAsRead");
            } catch (Exception e) {
            }

            //extract from persisted storage notifications list
            String[] pns = getPendingNotifications(context);
            // A null list means the file could not be read, and nothing is shown; an empty list
            // reaches the loop and posts nothing, not even a summary.
            if (pns != null) {
               ArrayList<String> ar = new ArrayList<String>(); // entries to show, chat messages with the same title merged into one
               ArrayList<String> usedIds = new ArrayList<String>(); // notificationIds already handled
               for (int i = 0; i < pns.length; i++) {
                 String[] pnsCurrent = pns[i].split(";");
   
                 // Anything that is not a plain chat text message, meaning a type other than
                 // SEND_MSG or text containing an image, file or link tag, is passed through
                 // unmerged and its id marked as used.
                 if (!pnsCurrent[8].equals("SEND_MSG") || pnsCurrent[2].contains("<img") || pnsCurrent[2].contains("<file") || pnsCurrent[2].contains("<a href")) {
                       usedIds.add(pnsCurrent[3]);
                       ar.add(TextUtils.join(";", pnsCurrent));
                       continue;
                 }
                 if (usedIds.contains(pnsCurrent[3])) {
                   continue;
                 }
                 // Merges every other unused plain chat entry with the same title into this one.
                 // For example, entries A, B and C titled Ann with texts x, y and z become one
                 // entry whose text is x, y and z joined by a period and a line break, with the
                 // title prefixed by _[Consolidated]_:. B and C are then skipped as used.
                 boolean didConsolidate = false;
                 for (int j = 0; j < pns.length; j++) {
                     String[] pnsActual = pns[j].split(";");
                     if (!pnsActual[8].equals("SEND_MSG") || pnsActual[2].contains("<img") || pnsActual[2].contains("<file") || pnsActual[2].contains("<a href") || usedIds.contains(pnsActual[3])) {
                                  continue;
                      }
                      // Matching is by field 1, the title, and never against the entry's own id.
                      if(pnsCurrent[1].equals(pnsActual[1]) && !pnsCurrent[3].equals(pnsActual[3])) {
                           
                           pnsCurrent[2] = pnsCurrent[2]+".\n"+pnsActual[2];
                           didConsolidate = true;
                           usedIds.add(pnsActual[3]);
                           usedIds.add(pnsCurrent[3]);
                       }  
    
                     }

                      // The prefix marks merged entries for the loop below, which strips it for
                      // display and gathers every id with that title.
                      if(didConsolidate) {
                       pnsCurrent[1] = "_[Consolidated]_:"+pnsCurrent[1];
                      }

                       ar.add(TextUtils.join(";", pnsCurrent));

                 }
               String[] pnsFinal = new String[ar.size()];
               for(int i=0;i<ar.size();i++){
                   pnsFinal[i] = String.valueOf(ar.get(i));
               }

               pns = pnsFinal;

               
               
                int pnsLength = pns.length;
                // loadDrawable throws if the app has no drawable named icon, which ends the whole
                // method through the outer catch before anything is posted.
                Bitmap notifLargeIcon = ((BitmapDrawable)loadDrawable("icon", context)).getBitmap();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                    context.NOTIFICATION_SERVICE);
                boolean summaryContainsChatMsgs = false;
                String previewText = "";
                
                //cleanup and set as empty notificationMap
                writeLargeTxtFile("notificationMap", "[]", context);

                for (int i = 0; i < pnsLength; i++) {
                   String[] pnsInfo = pns[i].split(";");
                    // Once any chat message is seen the flag stays true; it is passed along in the
                    // summary's action string.
                    if (summaryContainsChatMsgs || pnsInfo[8].equals("SEND_MSG")) {
                        summaryContainsChatMsgs = true;
                    }
                    String previewTitle = pnsInfo[1];
                    // previewText outlives the loop, so the summary text shown below API 24 is the
                    // last notification's preview.
                    previewText = pnsInfo[2];
                    
                    // Incremented before use, so the first notification gets id 1, and this same
                    // value is stored as intId in notificationMap.
                    notifCounter++;
                    
                    

                    String notifIdJSONStr = "";
                    // For a merged entry the pending file is read again, and every record with the
                    // unprefixed title and a different id is added whatever its type, so the
                    // notification stands for all of them; each of those ids is mapped to this
                    // notification's counter.
                    if(previewTitle.startsWith("_[Consolidated]_:")) {
                       JSONArray arr = new JSONArray();
                       // should consolidate
                       arr.put(pnsInfo[3]); // current notif Id
                       String helpConcatTitle = previewTitle.substring(previewTitle.indexOf(':')+1); // title without the consolidation prefix

                       // collect the notifIds of all persisted notifications with the same title

                       String[] pnsAll = getPendingNotifications(context);
                       for (int j = 0; j < pnsAll.length; j++) {
                        String[] otherPnsInfo = pnsAll[j].split(";");


                        if(otherPnsInfo[1].equals(helpConcatTitle) && !pnsInfo[3].equals(otherPnsInfo[3])) {
                           arr.put(otherPnsInfo[3]);
                        }
                       }


                       JSONArray notificationMapJson = NativeBridge2.readJsonArray("notificationMap", context);

                       for (int j = 0; j < arr.length(); j++) {

                        
                          try {
                             JSONObject obj = new JSONObject();
                             obj.put("intId", notifCounter);
                             obj.put("stringId", arr.getString(j));
                             notificationMapJson.put(obj);
                          } catch (Exception e) {
                                        
                          }
                          
                        }
                        writeLargeTxtFile("notificationMap", notificationMapJson.toString(), context);

                        notifIdJSONStr = arr.toString();
                    }  else {
                        // A single entry maps exactly one string id to the counter.
                        JSONArray notificationMapJson = NativeBridge2.readJsonArray("notificationMap", context);

                        JSONObject obj = new JSONObject();
                        obj.put("intId", notifCounter);
                        obj.put("stringId", pnsInfo[3]);
                        notificationMapJson.put(obj);
                        
                        writeLargeTxtFile("notificationMap", notificationMapJson.toString(), context);

                        JSONArray arr = new JSONArray(); // can be even more, if messages are consolidated
                        arr.put(pnsInfo[3]);

                        notifIdJSONStr = arr.toString();
                    
                        
                    }
                    
                    Intent intent = new Intent(context, OpenAppBridgeActivity.class);
                    // The same ids are passed both inside a single-quoted action string and as
                    // separate extras.
                    intent.putExtra("pushAction", "{'action':'open','notifIds':"+notifIdJSONStr+",'androidNotifId':"+notifCounter+"}");
                    intent.putExtra("action", "open");
                    intent.putExtra("notifIds", notifIdJSONStr);
                    
                    intent.putExtra("androidNotifId", notifCounter);
                    // FLAG_CANCEL_CURRENT with a fresh request code gives each notification its
                    // own open intent carrying its own ids.
                    PendingIntent openIntent = PendingIntent.getActivity(context, requestCodeSeed++, intent, PendingIntent.FLAG_CANCEL_CURRENT);

                    
                    Intent readIntent = new Intent(context, GroupsReceiver.class);
                    readIntent.putExtra("action", "markNotifAsRead");
                    readIntent.putExtra("notifIds", notifIdJSONStr);
                    readIntent.putExtra("androidNotifId", notifCounter);
                    
                    // The dismiss broadcast carries the same ids and integer id as the open
                    // intent.
                    PendingIntent pendingReadIntent = PendingIntent.getBroadcast(context, broadcastRequestCode++, readIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // The open intent also serves as the full-screen intent, and each notification
                    // is set to high priority before its channel is applied.
                    NotificationCompat.Builder b = new NotificationCompat.Builder(context)
                        .setContentIntent(
                            openIntent).
                     setPriority(Notification.PRIORITY_HIGH).
                    setFullScreenIntent(openIntent, true);

                // Merged entries show the title without the _[Consolidated]_: prefix.
                if(previewTitle.startsWith("_[Consolidated]_:")) {
                    b = b.setContentTitle(previewTitle.substring(previewTitle.indexOf(':')+1));
                } else {
                    b = b.setContentTitle(previewTitle);
                
                }
                NotificationCompat.Style pictureStyle = null;
                // Only chat messages parse field 7 as JSON; a payload that is not a JSON object
                // throws and, through the outer catch, stops all remaining notifications.
                if (pnsInfo[8].equals("SEND_MSG")) {
                    JSONObject payloadJson = new JSONObject(pnsInfo[7]);
                    
                    if(previewText.contains("<file")) {
                        if(previewText.contains("Audio.mp4") || previewText.contains(".aac")) {
                            
                            previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83C\uDFA4Audio";
                        } else if (previewText.contains(".mp4")) {
                            previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDCF9Video";
                              
                        } else {
                                int tagEndIndex = previewText.lastIndexOf('>');
                                if(previewText.length() > tagEndIndex+1) {
                                previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDCC1"+previewText.substring(tagEndIndex+1, previewText.length());
                              } else {
                                 previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDCC1";
                              }
                            }  
                        
                    
                    } else if(previewText.contains("<a href=")) {
                        
                      // For links one extra character after the last '>' is skipped, and when
                      // nothing follows it the word Link is used instead; for example, read <a
                      // href=x> here keeps here after the symbol.
                      int tagEndIndex = previewText.lastIndexOf('>');
                      if(previewText.length() > tagEndIndex+2) {
                        previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDD17 "+previewText.substring(tagEndIndex+2, previewText.length());
                      } else {
                         previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDd17Link";
                      }  
                    
                    } 
                    
                    // The picture key is the 32 characters starting 9 characters after the first
                    // '<'. The decoded picture is cached under persistedPushImg_ plus that key, so
                    // it is downloaded and decrypted only once.
                    if (previewText.contains("<img")) {
                        String base64PictureTitle = null;
                        if (previewText.startsWith("<img")) {
                            base64PictureTitle = previewText.substring(9, 41);
                        } else {
                            base64PictureTitle = previewText.substring(previewText.indexOf('<')).substring(9, 41);
                        }
                        NotificationCompat.BigPictureStyle pictureBuilder = new NotificationCompat.BigPictureStyle();
                        String persistedImg = readLargeTxtFile("persistedPushImg_"+base64PictureTitle, "", context);
                        boolean didAdd = false;
                        String electBase64 = "";
                        // On a cache miss the encrypted picture and its IV are fetched, and the
                        // request blocks until the backend answers with 200.
                        if (persistedImg.isEmpty()) {
                            String base64PictureURL = "https://app-backend.example/chatImageBase64Full?title="+base64PictureTitle;
                            JSONObject base64Request = sendHttpRequest(base64PictureURL, "GET", "");
                            if (!base64Request.has("icon") || base64Request.getString("icon").isEmpty()) {
                                
                            } else {
                                electBase64 = base64Request.getString("icon");
                                String electBase64IV = base64Request.getString("IV");
                                
                                JSONArray persistedChatKeys = NativeBridge2.readJsonArray("PersistedChatKeys", context);
                        
                        
                            
                               
                                // PersistedChatKeys is searched from the end, so the most recently
                                // appended key for the conversation is used, and the search stops
                                // at the first conversation match whether or not decryption
                                // succeeds.
                                for (int i1 = persistedChatKeys.length() - 1; i1 >= 0; i1--) {
                                    
                                    JSONObject currentObject = persistedChatKeys.getJSONObject(i1);
                                    String currentConversationId = currentObject.getString("ConversationId");
                                    
                                    if (currentConversationId.equals(payloadJson.getString("ConversationId"))) {
                                        
                                       String chatKey = currentObject.getString("ChatKey");
                                        
                                       electBase64 = CryptoHelper.decryptAesString(electBase64, chatKey, electBase64IV);
                                
                                       // CryptoHelper signals failure with the text error, so only
                                       // a successful result is cached and shown.
                                       if (!electBase64.equals("error")) {
                                           didAdd = true;
                                           writeLargeTxtFile("persistedPushImg_"+base64PictureTitle, electBase64, context);
                                       }
                                    
                                       
                                    
                                       break;
                                    }
                                }
                            }
                        } else {
                            didAdd = true;
                            electBase64 = persistedImg;
                        }
                        // When no picture was obtained, the raw tag stays in the preview text and
                        // the default text style is used.
                        if (didAdd) {
                            try {
                                byte[] b64 = Base64Codec.decode(electBase64);
                                Bitmap image = BitmapFactory.decodeByteArray(b64, 0, b64.length);
                                // bigLargeIcon(null) hides the large icon while the notification
                                // is expanded, so the picture is not shown twice.
                                pictureBuilder.bigPicture(image).bigLargeIcon((Bitmap) null);
                                pictureStyle = pictureBuilder;
                                b.setLargeIcon(image);
                            } catch (Exception e) {
                                sendErrorTrace("unwrapping base64 exception: "+e.toString()+". Source = "+Log.getStackTraceString(e));
                            }
                            // Once a picture is added, the tag is replaced by a symbol, keeping
                            // any text after the last '>'.
                            int tagEndIndex = previewText.lastIndexOf('>');
                            if(previewText.length() > tagEndIndex+1) {
                                previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDCF7"+previewText.substring(tagEndIndex+1, previewText.length());
                            } else {
                                previewText = previewText.substring(0, previewText.indexOf('<'))+"\uD83D\uDCF7";
                            }
                        }
                        
                        
                    } else if (pnsInfo[5].equals("true")) {
                        // Reached when field 5 is true and there is no image tag: the sender's
                        // avatar is fetched by field 4 with one retry, and a failed fetch passes
                        // null.
                        b.setLargeIcon(fetchBitmap("https://app-backend.example/userIconPng?userId="+pnsInfo[4], true));
                        
                    }
                    
                    // The inline reply and the explicit content text are only set from API 24; the
                    // ids collected here repeat the calculation already done for notifIdJSONStr.
                    if (Build.VERSION.SDK_INT >= 24) {
                        String notifIdStr = ""; // ["id1","id2"]
                        //check if it is a consolidated message, and append all additional notifIds if it is
                        if(previewTitle.startsWith("_[Consolidated]_:")) {
                           JSONArray arr = new JSONArray();
                           // should consolidate
                           arr.put(pnsInfo[3]); // current notif Id
                           String helpConcatTitle = previewTitle.substring(previewTitle.indexOf(':')+1); // title without the consolidation prefix
       
                           // collect the notifIds of all persisted notifications with the same title
       
                           String[] pnsAll = getPendingNotifications(context);
                           for (int j = 0; j < pnsAll.length; j++) {
                            String[] otherPnsInfo = pnsAll[j].split(";");
       
       
                            if(otherPnsInfo[1].equals(helpConcatTitle) && !pnsInfo[3].equals(otherPnsInfo[3])) {
                               arr.put(otherPnsInfo[3]);
                            }
                           }
                           notifIdStr = arr.toString();
                        } else {
                            JSONArray arr = new JSONArray(); // can be even more, if messages are consolidated
                            arr.put(pnsInfo[3]);
                            notifIdStr = arr.toString();
       
                        }

                        //build replyIntent
                        Intent replyIntent = new Intent(context, GroupsReceiver.class);
                        replyIntent.putExtra("action", "replyMsgFromNotif");
                        replyIntent.putExtra("ConversationId", payloadJson.getString("ConversationId"));
                        replyIntent.putExtra("ConversationObjectId", payloadJson.getString("ConversationObjectId"));
                        replyIntent.putExtra("SenderId", pnsInfo[4]);
                        replyIntent.putExtra("notifIds", notifIdStr);
                        replyIntent.putExtra("androidNotifId", notifCounter);

                        if(previewTitle.startsWith("_[Consolidated]_:")) {
                           replyIntent.putExtra("originalTitle", previewTitle.substring(previewTitle.indexOf(':')+1));
                        } else {
                           replyIntent.putExtra("originalTitle", previewTitle);
                        }
                        
                        PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context, broadcastRequestCode++, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        // The typed reply reaches GroupsReceiver under key_text_reply in the
                        // broadcast's RemoteInput results.
                        RemoteInput remoteInput = new RemoteInput.Builder("key_text_reply")
                            .setLabel(reply).build();
                        NotificationCompat.Action actionReply =
                        new NotificationCompat.Action.Builder(
                            android.R.drawable.ic_menu_edit,
                            reply, replyPendingIntent)
                                .addRemoteInput(remoteInput)
                                .build();
                        
                        b = b.setContentText(previewText);
                        // The reply action is added only while appState is foreground or
                        // background, never after a destroy or before the first resume.
                        if (isAppRunning()) {
                            b = b.addAction(actionReply);
                        }
                    }
                    
                } else {
                    // Non-chat notifications get a View action that fires the same open intent as
                    // tapping the notification.
                    b = b.addAction(0,
                        view, openIntent);

                     JSONArray arr = NativeBridge2.readJsonArray("notificationMap", context);
                
                    
                    JSONObject obj = new JSONObject();
                    obj.put("intId", notifCounter);
                    obj.put("stringId", pnsInfo[3]);
                    arr.put(obj);
                    writeLargeTxtFile("notificationMap", arr.toString(), context);

                }
                // The dismiss action follows the same appState rule as the reply action.
                if (isAppRunning()) {
                         b = b.addAction(0,
                            markAsRead, pendingReadIntent);
                    }
                    // Without a picture, the expanded view shows the full preview text; the
                    // timestamp comes from field 6, so a non-numeric value throws and aborts the
                    // remaining notifications.
                    b = b.setAutoCancel(true) //after open, needs to be closed as well
                    .setStyle(pictureStyle != null ? pictureStyle : new NotificationCompat.BigTextStyle().bigText(previewText))
                    .setWhen(Long.parseLong(pnsInfo[6]))
                    .setGroup(nonChatReceiverClass);

                    // From API 23 the app's ic_stat_notify drawable is used, and getDrawableId
                    // returns 0 when it is missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        b.setSmallIcon(getDrawableId("ic_stat_notify", context)); // small icon, top icon
                    } else {
                        b.setSmallIcon(android.R.drawable.stat_notify_chat);
                    }
                    
                    // Only the final notification is treated as last, so on API 26 and later only
                    // it goes to a high-importance channel, and only it vibrates when posted in
                    // the background.
                    boolean isLast = false;
                    if (i+1 == pnsLength) {
                        isLast = true;
                    }
                    applyNotificationChannel(notificationManager, b, isLast, fromBG);
                    // Posting with an id that is already shown replaces that notification, so
                    // rerunning this method overwrites ids 1 to n.
                    notificationManager.notify(
                        notifCounter, b.build());

                }
                
                
                // The summary is posted only when at least one notification was built, with a
                // count such as 3 (Notifications) as its title.
                if (pnsLength > 0) {
                    String summarizeText = pnsLength + " " + notifs;
                
                    int summaryIntId = summaryNotifId;

                    Intent summaryIntent = new Intent(context, OpenAppBridgeActivity.class);

                    // The summary carries one random 32-character hex id, its own id 0, and
                    // whether any chat message was included.
                    String summaryJSONStr = "{'action':'summary','notifIds':['"+randomHex32()+"'],'androidNotifId':"+summaryNotifId+",'summaryContainsChatMsgs':'"+(summaryContainsChatMsgs ? "true":"false")+"'}";
                    summaryIntent.putExtra("pushAction", summaryJSONStr);
                    summaryIntent.putExtra("action", "summary");
                    // Request code 0 with FLAG_CANCEL_CURRENT replaces the previous summary intent
                    // each time.
                    PendingIntent openSummaryIntent = PendingIntent.getActivity(
                        context, 0, summaryIntent, PendingIntent.FLAG_CANCEL_CURRENT);



                     NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context)
                              .setContentTitle(summarizeText);

                    // Below API 24 the summary shows the last preview text.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                         summaryBuilder = summaryBuilder.setContentText(previewText);
                    

                    }
                    summaryBuilder = summaryBuilder.setLargeIcon(notifLargeIcon)
                              .setGroup(nonChatReceiverClass)
                              .setPriority(Notification.PRIORITY_HIGH)
                              .setContentIntent(openSummaryIntent)
                              .setFullScreenIntent(openSummaryIntent, true)
                              .setGroupSummary(true)
                              .setStyle(new NotificationCompat.InboxStyle().setSummaryText(summarizeText));
                    
                    
                    
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        summaryBuilder.setSmallIcon(getDrawableId("ic_stat_notify", context)); // small icon, top icon
                    } else {
                        summaryBuilder.setSmallIcon(android.R.drawable.stat_notify_chat);
                    }
                    
                    
                    // The channel helper acts only on API 26 and later, where SDK_INT < 23 is
                    // false, so the summary always goes to a not-important channel.
                    applyNotificationChannel(notificationManager, summaryBuilder, Build.VERSION.SDK_INT < 23, fromBG);
                    
                    
                    notificationManager.notify(
                        summaryIntId, summaryBuilder.build());
                }
            }  
            
        } catch (Exception e) {
            // Any exception aborts the remaining notifications and the summary, while
            // notifications already posted stay visible.
            sendErrorTrace("showPersistedBGNotifs err: "+e.toString()+". Source = "+Log.getStackTraceString(e));
        }
    }

    
}
