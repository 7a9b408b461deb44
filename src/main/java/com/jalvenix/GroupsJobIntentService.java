/*
 * Runs background work enqueued under job id 1000, chosen by the intent's action extra. The two
 * notification actions drop the matching pending records and cancel the Android notification. A
 * reply from a notification also builds an AES-encrypted SEND_MSGS payload and queues it through
 * appendNotification and sendMessagesBroadcast. sendMessages walks the stored send queue, posting
 * each entry as text, image or file, then removing its id and deleting its file. Image and file
 * uploads block the worker thread on an UploadLock until a callback sets the static callbackDone
 * and queueRunning flags, and queueRunning then decides between removing the entry and restarting
 * the pass.
 */
package com.jalvenix;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.JobIntentService;
import android.util.Log;

import com.jalvenix.nativebridge.NativeBridge2;
import com.jalvenix.network.callbacks.ChatManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupsJobIntentService extends JobIntentService {

    final Handler handler = new Handler();
    /**
     * Static, so the upload callbacks, on whatever thread they run, and the queue loop see the
     * same value. Each pass starts it at true, and only an upload callback changes it.
     */
    static boolean queueRunning = true;
    /**
     * Set by an upload callback to end the wait, and reset to false after each wait so the next
     * upload blocks afresh.
     */
    static boolean callbackDone = false;
    /**
     * Holds the most recently built queue pass, which is run at once on the worker thread.
     */
    static Runnable queueRunner = null;

    public static void enqueueMessage(Context context, Intent work) {
        // All work shares job id 1000, and JobIntentService handles its queued intents one after
        // another on a single worker thread.
        enqueueWork(context, GroupsJobIntentService.class, 1000, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            NotificationManager notificationManager = null;
            // A missing extras bundle or action makes this switch throw NullPointerException, and
            // the outer catch then reports it.
            switch (extras.getString("action")) {
                case "markNotifAsRead":
                    // notifIds is a JSON array string of pending-record ids. Each record is
                    // removed before the Android notification androidNotifId is cancelled (getInt
                    // gives 0 when that extra is absent) and the server is told that notifId was
                    // seen.
                    JSONArray notifIds = new JSONArray(extras.getString("notifIds"));
                    for (int i = 0; i < notifIds.length(); i++) {
                        CN1AndroidApplication.removePendingNotification(notifIds.getString(i), this);
                    }
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(extras.getInt("androidNotifId"));
                    CN1AndroidApplication.sendHttpRequest("https://chat-backend.example/markNotificationSeen/",
                            "POST", "{\"notifId\":\"" + extras.getString("notifId") + "\"}");
                    break;
                case "replyMsgFromNotif":
                    // One fresh IV is stored in the payload and used for both encryptions below,
                    // so Message and ShortMsg share it.
                    String iv = CN1AndroidApplication.randomHex16();
                    JSONObject payload = new JSONObject();
                    payload.put("ConversationId", extras.getString("ConversationId"));
                    // The reply gets a new random ConversationObjectId and the current time as
                    // Date.
                    payload.put("ConversationObjectId", CN1AndroidApplication.randomHex32());
                    payload.put("Date", System.currentTimeMillis());
                    payload.put("IV", iv);
                    String userRefId = CN1AndroidApplication.readTxtFile("userRefId", "", this);
                    String userRefFullName = CN1AndroidApplication.readTxtFile("userRefFullName", "", this);
                    notifIds = new JSONArray(extras.getString("notifIds"));
                    for (int i = 0; i < notifIds.length(); i++) {
                        CN1AndroidApplication.removePendingNotification(notifIds.getString(i), this);
                    }
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(extras.getInt("androidNotifId"));

                    String x = CN1AndroidApplication.readLargeTxtFile("PersistedChatParticipants_" + extras.getString("ConversationId"), "", this);
                    // Splits the participant list stored by the CREATE_CHAT handler. With more
                    // than two entries the chat counts as a group: the title stays originalTitle
                    // and the short text gets a "Name: " prefix. Otherwise the user's own name,
                    // with semicolons turned into spaces, is the title. An empty file still splits
                    // into one entry, so it counts as one-to-one.
                    String[] participants = x.split(",");
                    String displayListStr = participants.length > 2 ? extras.getString("originalTitle")
                            : userRefFullName.replace(';', ' ');

                    // Newest key first, as in the push handler. If no key matches the
                    // conversation, the payload goes out without Message or ShortMsg.
                    JSONArray persisted = NativeBridge2.readJsonArray("PersistedChatKeys", this);
                    for (int i = persisted.length() - 1; i >= 0; i--) {
                        JSONObject obj = persisted.getJSONObject(i);
                        if (obj.getString("ConversationId").equals(extras.getString("ConversationId"))) {
                            String replyString = sanitizeMessage(extras.getString("replyMsg"));
                            String replyStringShort = replyString;
                            // ShortMsg is the first 250 characters plus "...", e.g. a
                            // 300-character reply becomes 253 characters before any name prefix.
                            // Message keeps the full sanitized text.
                            if (replyString.length() > 250) {
                                replyStringShort = replyString.substring(0,250) + "...";
                            }
                            // Only the short text goes through unescapeJava, after the optional
                            // name prefix is added.
                            replyStringShort = CN1AndroidApplication.unescapeJava(participants.length > 2 ? userRefFullName + ": " + replyStringShort : replyStringShort);
                            x = CryptoHelper.encryptAesString(replyString, obj.getString("ChatKey"), iv);
                            String y = CryptoHelper.encryptAesString(replyStringShort, obj.getString("ChatKey"), iv);
                            payload.put("Message", x);
                            payload.put("ShortMsg", y);
                            break;
                        }
                    }
                    // The participants are wrapped into a JSON array, and its string form is
                    // passed as the target argument of appendNotification.
                    JSONArray targetParticipants = new JSONArray();
                    for (int i=0; i<participants.length; i++) {
                        targetParticipants.put(participants[i]);
                    }
                    CN1AndroidApplication.appendNotification(this, "SEND_MSGS", CN1AndroidApplication.randomHex32(),
                            displayListStr, " ", userRefFullName, "", userRefId,
                            targetParticipants.toString(), payload.toString());
                    CN1AndroidApplication.sendMessagesBroadcast(this);

                    break;
                case "sendMessages":
                    queueRunning = true;
                    queueRunner = new Runnable() {
                        @Override
                        public void run() {
                        try {
                            // The queue is a JSON array of entry ids, and each id is also the name
                            // of the stored JSON object holding that entry.
                            JSONArray queue = NativeBridge2.readJsonArray("Groups$AndroidChatSendQueueIds", GroupsJobIntentService.this);
                            for (int i = 0; i < queue.length(); i++) {
                                String chatEntryId = queue.getString(i);
                                JSONObject jsonObject = NativeBridge2.readJsonObject(chatEntryId, GroupsJobIntentService.this);
                                // An entry without Payload is discarded: its id is removed from a
                                // fresh read of the queue, its file deleted and the trimmed queue
                                // written back. The loop keeps walking its earlier copy of the
                                // queue.
                                if (!jsonObject.has("Payload")) {
                                    CN1AndroidApplication.sendDebugTrace("empty msg in queue detected..skipping... chatEntryId: " + chatEntryId);
                                    JSONArray chatQueueArray = NativeBridge2.readJsonArray("Groups$AndroidChatSendQueueIds", GroupsJobIntentService.this);
                                    for (int k = 0; k < chatQueueArray.length(); k++) {
                                        if (chatEntryId.equals(chatQueueArray.getString(k))) {
                                            chatQueueArray.remove(k);
                                        }
                                    }
                                    CN1AndroidApplication.deleteTxtFile(chatEntryId, GroupsJobIntentService.this);
                                    CN1AndroidApplication.writeLargeTxtFile("Groups$AndroidChatSendQueueIds", chatQueueArray.toString(), GroupsJobIntentService.this);
                                } else {
                                    String payload = jsonObject.getString("Payload");
                                    String cn1type = jsonObject.getString("Type");
                                    String senderId = jsonObject.getString("SenderId");
                                    String sender = jsonObject.getString("Sender");
                                    String icon = jsonObject.getString("Icon");
                                    String notifTitle = jsonObject.getString("notifTitle");
                                    String notifBody = jsonObject.getString("notifBody");
                                    String targetUserId = jsonObject.getString("targetUserId");
                                    // Parsing Payload here throws for text that is not a JSON
                                    // object, so the raw embedding further down only ever receives
                                    // object text.
                                    JSONObject payloadJson = new JSONObject(payload);

                                    if (cn1type.equals("SEND_IMG")) {
                                        final UploadLock lock = new UploadLock();
                                        // The lock is held from before the upload starts and
                                        // released only inside wait, so a callback that fires
                                        // quickly cannot notify before this thread waits. The
                                        // while loop on callbackDone also covers spurious wakeups.
                                        synchronized (lock) {
                                            Runnable onSuccess = new Runnable() {
                                                @Override
                                                public void run() {
                                                    synchronized(lock) {
                                                        // Handed in as postChatImage's errorCallback (its
                                                        // first): a failed upload sets queueRunning to false,
                                                        // which below starts the pass again, this entry kept.
                                                        queueRunning = false;
                                                        callbackDone = true;
                                                        lock.notify();
                                                    }
                                                }
                                            };
                                            Runnable onError = new Runnable() {
                                                @Override
                                                public void run() {
                                                    synchronized(lock) {
                                                        // Handed in as the successCallback: queueRunning stays
                                                        // true, so the sent entry is removed below.
                                                        queueRunning = true;
                                                        callbackDone = true;
                                                        lock.notify();
                                                    }
                                                }
                                            };

                                            JSONObject jsonObject2 = new JSONObject(payload);
                                            // The upload fields (fileContent, title, dateSent and
                                            // IV) come from the entry's own Payload JSON.
                                            NativeBridge2.postChatImage(onSuccess, onError, jsonObject2.getString("fileContent"),
                                                    jsonObject2.getString("title"), jsonObject2.getString("dateSent"), jsonObject2.getString("IV"));
                                            // Block until one of the upload callbacks fires
                                            while (!callbackDone) {
                                                try {
                                                    // An interrupt is ignored, and the wait resumes
                                                    // until a callback sets callbackDone.
                                                    lock.wait();
                                                } catch (InterruptedException ie) {
                                                }
                                            }
                                            // Reset under the lock so the next upload in this pass
                                            // waits again.
                                            callbackDone = false;
                                        }
                                    } else if (cn1type.equals("SEND_FILE")) {
                                        // Same handshake as SEND_IMG, using postChatFile with an
                                        // extra fileName. The callback passed first sets
                                        // queueRunning to false, the one passed second sets it to
                                        // true.
                                        final UploadLock lock = new UploadLock();
                                        synchronized (lock) {
                                            Runnable onSuccess = new Runnable() {
                                                @Override
                                                public void run() {
                                                    synchronized(lock) {
                                                        queueRunning = false;
                                                        callbackDone = true;
                                                        lock.notify();
                                                    }
                                                }
                                            };
                                            Runnable onError = new Runnable() {
                                                @Override
                                                public void run() {
                                                    synchronized(lock) {
                                                        queueRunning = true;
                                                        callbackDone = true;
                                                        lock.notify();
                                                    }
                                                }
                                            };

                                            JSONObject jsonObject2 = new JSONObject(payload);
                                            NativeBridge2.postChatFile(onSuccess, onError, jsonObject2.getString("fileContent"), jsonObject2.getString("fileName"),
                                                    jsonObject2.getString("title"), jsonObject2.getString("dateSent"), jsonObject2.getString("IV"));
                                            // Block until one of the upload callbacks fires
                                            while (!callbackDone) {
                                                try {
                                                    lock.wait();
                                                } catch (InterruptedException ie) {
                                                }
                                            }
                                            callbackDone = false;
                                        }
                                    } else {
                                        // The request body is assembled by hand: the texts are
                                        // quoted as JSON strings, and Payload is embedded as raw JSON.
                                        String temp = "{\"Type\":" + JSONObject.quote(cn1type) + ",";
                                        temp += "\"notifTitle\":" + JSONObject.quote(notifTitle) + ",";
                                        temp += "\"notifBody\":" + JSONObject.quote(notifBody) + ",";
                                        temp += "\"Icon\":" + JSONObject.quote(icon) + ",";
                                        // Payload is embedded without quotes, so this request
                                        // holds it as a nested object, not a string.
                                        temp += "\"Payload\":" + payload + ",";
                                        temp += "\"SenderId\":" + JSONObject.quote(senderId) + ",";
                                        temp += "\"Sender\":" + JSONObject.quote(sender) + ",";

                                        if (cn1type.equals("SEND_MSGS")) {
                                            // For SEND_MSGS, targetUserId is array text and is
                                            // embedded raw; other types quote it as a single
                                            // string. For example, ["u1","u2"] stays an array,
                                            // while u1 becomes "u1".
                                            temp += "\"targetUserId\":" + targetUserId;
                                        } else {
                                            temp += "\"targetUserId\":" + JSONObject.quote(targetUserId);
                                        }
                                        temp += "}";
                                        // The post runs synchronously on this worker thread, so
                                        // the next entry waits for it. Text sends leave
                                        // queueRunning unchanged.
                                        NativeBridge2.postJsonSync("https://chat-backend.example/sendMsg/", temp, "ok");
                                    }

                                    // When false, the pass starts again from the top on a fresh
                                    // read of the queue.
                                    if (!queueRunning) {
                                        queue = NativeBridge2.readJsonArray("Groups$AndroidChatSendQueueIds", GroupsJobIntentService.this);
                                        // Set to -1 so that the loop's i++ brings it to 0 on the
                                        // re-read queue.
                                        i = -1;
                                        continue;
                                    }

                                    // Removal works on a fresh read of the queue file, not the
                                    // loop's copy, so ids written to the file during the upload
                                    // are kept.
                                    JSONArray chatQueueArray = NativeBridge2.readJsonArray("Groups$AndroidChatSendQueueIds", GroupsJobIntentService.this);
                                    for (int k = 0; k < chatQueueArray.length(); k++) {
                                        if (chatEntryId.equals(chatQueueArray.getString(k))) {
                                            chatQueueArray.remove(k);
                                        }
                                    }
                                    CN1AndroidApplication.deleteTxtFile(chatEntryId, GroupsJobIntentService.this);
                                    CN1AndroidApplication.writeLargeTxtFile("Groups$AndroidChatSendQueueIds", chatQueueArray.toString(), GroupsJobIntentService.this);
                                    try {
                                        // Text sends are then marked sent in ChatManager by
                                        // conversation and message id. A failure there does not
                                        // restore the entry, which is already removed.
                                        if (cn1type.equals("SEND_MSG") || cn1type.equals("SEND_MSGS")) {
                                            ChatManager.markSent(payloadJson.getString("ConversationId"), payloadJson.getString("ConversationObjectId"));
                                        }
                                    } catch (Exception var) {
                                    }
                                }
                            }

                        } catch (Exception err) {
                            // Any exception ends the pass. Entries not yet removed stay in the
                            // stored queue for a later sendMessages run.
                            CN1AndroidApplication.sendErrorTrace("GroupsJobIntentService sendMessages exc: " + err.toString() + ". Source = " + Log.getStackTraceString(err));
                        }
                    }};
                    // The pass runs directly on the job's worker thread, so onHandleWork returns
                    // only after the queue has been walked.
                    queueRunner.run();
                    break;
                default:
                    break;
            }

        } catch (Exception err) {
            CN1AndroidApplication.sendErrorTrace("GroupsJobIntentService onHandleWork exc: " + err.toString() + ". Source = " + Log.getStackTraceString(err));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns "" for null or empty text. Otherwise both straight quote kinds become typographic
     * quotes, backslashes are removed, and < > become single angle quotes, e.g. say "a<b" becomes
     * say ”a‹b”. Each pattern is a one-character class, so replaceAll matches it literally.
     */
    public String sanitizeMessage(String text) {
        if (text != null && !text.isEmpty()) {
            text = text.replaceAll("[\"]", "”");
            text = text.replaceAll("[']", "’");
            text = text.replaceAll("[\\\\]","");
            text = text.replaceAll("[<]","‹");
            text = text.replaceAll("[>]","›");
            return text;
        }
        return "";
    }

}
