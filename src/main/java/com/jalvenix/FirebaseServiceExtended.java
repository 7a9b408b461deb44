/*
 * Handles incoming Firebase push messages by reading the data map as JSON and branching on
 * payloadType. Depending on the type, the push is answered on the spot (acks, key storage, resend
 * requests), handed to a running app through AppLauncher.showMessage, or appended to the
 * pending-notifications file and shown in the tray. SEND_MSG text is decrypted with the AES key
 * stored for its conversation in PersistedChatKeys, which CREATE_CHAT pushes fill. A missing or
 * unusable key leads to an ASK_RESEND_CREATE_CHAT request, queued with appendNotification and sent
 * by sendMessagesBroadcast. isBlocked, isMuted and isAlreadySeen consult stored JSON lists, and
 * appendPendingNotification keeps a binary record file whose first byte is the record count.
 */
package com.jalvenix;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvenix.network.AppLauncher;
import com.jalvenix.nativebridge.NativeBridge2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseServiceExtended extends FirebaseMessagingService {

    private static boolean started = false;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Fallback tray text for the ASK_RESEND_CREATE_CHAT case. It is replaced by the
        // EncryptionEstablished string when androidNativeLocales can be read, and any failure
        // there silently keeps this default.
        String encryptedConversationString = "(One of your contacts has generated new encryption keys. Encryption established successfully)";
        try {
            JSONObject androidNativeLocales = NativeBridge2.readJsonObject("androidNativeLocales", this);
            encryptedConversationString = androidNativeLocales.getString("EncryptionEstablished");
        } catch (Exception e) {
        }
        try {
            // getData() is a string map, so every field arrives as a string. org.json's getString
            // throws when a key is absent, and the outer catch then reports the error and drops
            // the push.
            JSONObject pushPayload =  new JSONObject(remoteMessage.getData());

            String messageType = pushPayload.getString("messageType");
            String message = pushPayload.getString("message");
            String notifId = pushPayload.getString("notifId");
            String notifHasImage = pushPayload.getString("notifHasImage");
            String senderId = pushPayload.getString("senderId");
            String payloadType = pushPayload.getString("payloadType");
            String str = pushPayload.getString("pushPayload");
            // The device's own user id, compared with senderId to spot echoes of its own messages
            // and passed as the sender of every ack or request built below.
            String userRefId = CN1AndroidApplication.readTxtFile("userRefId", "", this);
            if (payloadType == null) {
                payloadType = "4";
            }
            if (str == null) {
                str = "";
            }
            // The nested pushPayload string is parsed as its own object. ConversationId,
            // ConversationObjectId, ShortMsg, IV, ChatKey, TargetDeviceId and PushParticipants are
            // all read from it.
            JSONObject pushPayloadJson = new JSONObject(str);
            if (notifId == null) {
                notifId = "";
            }
            if (senderId == null) {
                senderId = "";
            }
            if (notifHasImage == null) {
                notifHasImage = "false";
            }

            // CryptoHelper keeps this Context in a static field, and it is set before any AES or
            // RSA call in the switch below.
            CryptoHelper.appContext = this;
            String shortMsg = "";
            // Each case either returns, leaving nothing in the tray, or breaks to the common tail
            // that stores the record and shows it.
            switch (payloadType) {
                case "SEND_MSG":
                    try {
                        if (isBlocked(pushPayloadJson.getString("ConversationId"), senderId, this)) {
                            return;
                        }
                        if (senderId.equals(userRefId)) {
                            //it's your own message bounced back to you from the server
                            if (isAppInForeground()) {
                                AppLauncher.showMessage(pushPayloadJson.getString("ConversationObjectId"));
                            }
                            return;
                        }
                        // Only the part before the first ';' is kept. After decryption, message is
                        // rebuilt as that prefix, a ';', then the plaintext with its own
                        // semicolons turned into spaces, e.g. "Chat;x" with plaintext "hi; there"
                        // becomes "Chat;hi  there".
                        String typeAndTitleStr = message.split(";")[0];

                        shortMsg = pushPayloadJson.getString("ShortMsg");
                        boolean found = false;
                        // The last stored key whose ConversationId matches is used. A decrypt
                        // result of "error" leaves found false, so the message is handled like one
                        // with no key.
                        JSONArray persisted = NativeBridge2.readJsonArray("PersistedChatKeys", this);
                        for (int i = persisted.length() - 1; i >= 0; i--) {
                            JSONObject obj = persisted.getJSONObject(i);
                            if (obj.getString("ConversationId").equals(pushPayloadJson.getString("ConversationId"))) {
                                shortMsg = CryptoHelper.decryptAesString(shortMsg, obj.getString("ChatKey"), pushPayloadJson.getString("IV"));
                                if (!shortMsg.equals("error")) {
                                    found = true;
                                }
                                break;
                            }
                        }
                        if (!found) {
                            // With no usable key, a resend of the conversation key is asked for at
                            // most once per conversation every 30000 ms, e.g. an entry with
                            // TimeAsked=1000 blocks another request until the clock passes 31000.
                            JSONArray alreadyAskedResendConversations = NativeBridge2.readJsonArray("alreadyAskedResendConversations", this);
                            boolean alreadyAsked = false;
                            for (int i=0; i<alreadyAskedResendConversations.length(); i++) {
                                JSONObject obj = alreadyAskedResendConversations.getJSONObject(i);
                                if (obj.getString("ConversationId").equals(pushPayloadJson.getString("ConversationId")) &&
                                        (System.currentTimeMillis() - Long.parseLong(obj.getString("TimeAsked")) < 30000)) {
                                    alreadyAsked = true;
                                }
                            }
                            // The request also needs this device's stored RSA public exponent.
                            // When that file is empty, nothing is sent and no time is logged.
                            if (!alreadyAsked && !CN1AndroidApplication.readTxtFile("publicExponentRSAGroups", "", this).isEmpty()) {
                                JSONObject newObj = new JSONObject();
                                newObj.put("ConversationId", pushPayloadJson.getString("ConversationId"));
                                newObj.put("TimeAsked", String.valueOf(System.currentTimeMillis()));
                                // The conversation's older entry is removed before the new one is
                                // appended, so repeated requests replace the entry instead of
                                // piling up.
                                for (int i = 0; i < alreadyAskedResendConversations.length(); i++) {
                                    JSONObject obj = alreadyAskedResendConversations.getJSONObject(i);
                                    if (obj.getString("ConversationId").equals(pushPayloadJson.getString("ConversationId"))) {
                                        alreadyAskedResendConversations.remove(i);
                                        break;
                                    }
                                }
                                alreadyAskedResendConversations.put(newObj);
                                CN1AndroidApplication.writeLargeTxtFile("alreadyAskedResendConversations", alreadyAskedResendConversations.toString(), this);

                                String objectId = CN1AndroidApplication.randomHex32();
                                // The request carries this device's RSA public modulus and
                                // exponent, plus its push key as TargetDeviceId, the same value
                                // the CREATE_CHAT case compares against TargetDeviceId.
                                JSONObject askResendObj = new JSONObject();
                                askResendObj.put("ConversationId", pushPayloadJson.getString("ConversationId"));
                                askResendObj.put("publicModulusBase64", CN1AndroidApplication.readTxtFile("publicModulusRSAGroups", "", this));
                                askResendObj.put("publicExponentBase64", CN1AndroidApplication.readTxtFile("publicExponentRSAGroups", "", this));
                                askResendObj.put("TargetDeviceId", CN1AndroidApplication.readTxtFile("pushKeyAnd", "", this));
                                CN1AndroidApplication.appendNotification(this, "ASK_RESEND_CREATE_CHAT", objectId, "ASK_RESEND_CREATE_CHAT", "ASK_RESEND_CREATE_CHAT",
                                        "", "", userRefId, senderId, askResendObj.toString());
                                CN1AndroidApplication.sendMessagesBroadcast(this);
                            }

                            // The undecryptable message never reaches the tray. A running app is
                            // only handed notifId.
                            if (isAppInForeground()) {
                                AppLauncher.showMessage(notifId);
                            }
                            return;
                        }

                        // Italic tags in the plaintext become square brackets before display, e.g.
                        // "<i>photo</i>" becomes "[photo]".
                        shortMsg = shortMsg.replace("<i>", "[");
                        shortMsg = shortMsg.replace("</i>", "]");

                        // The RECEIVED_ACK naming the conversation and message is queued as soon
                        // as decryption works, ahead of the mute and seen checks, so muted or
                        // already seen messages are still acknowledged to the sender.
                        String uuid = CN1AndroidApplication.randomHex32();
                        JSONObject receivedAck = new JSONObject();
                        receivedAck.put("ConversationId", pushPayloadJson.getString("ConversationId"));
                        receivedAck.put("ConversationObjectId", pushPayloadJson.getString("ConversationObjectId"));
                        // From here, notifId is the message's ConversationObjectId, and that id is
                        // used by both the tray record and the foreground hand-off.
                        notifId = pushPayloadJson.getString("ConversationObjectId");
                        CN1AndroidApplication.appendNotification(this, "RECEIVED_ACK", uuid, "RECEIVED_ACK", "RECEIVED_ACK",
                                "", "", userRefId, senderId, receivedAck.toString());
                        CN1AndroidApplication.sendMessagesBroadcast(this);

                        message = typeAndTitleStr + ";" + shortMsg.replace(';', ' ');
                        // A muted conversation skips the tray entirely. Only a running app is
                        // told.
                        if (isMuted(pushPayloadJson.getString("ConversationId"), this)) {
                            if (isAppInForeground()) {
                                AppLauncher.showMessage(notifId);
                            }
                            return;
                        }
                        // A message whose ConversationObjectId is already in existingSeenMsgs is
                        // dropped without even the foreground hand-off.
                        if (isAlreadySeen(pushPayloadJson.getString("ConversationObjectId"), this)) {
                            return;
                        }
                    } catch (Exception err) {
                        // Any failure in this case (a missing field, a decrypt exception) is
                        // reported and then reaches break. The message is queued with whatever
                        // message holds at that point, which before the rebuild is the text the
                        // push arrived with.
                        CN1AndroidApplication.sendErrorTrace("error decrypting SEND_MSG Message, showing in tray unencrypted... error: "
                                + err.toString() + ". Source = " + Log.getStackTraceString(err));
                    }
                    break;
                // SEND_DELETE_MSG, RECEIVED_ACK and SEEN_ACK never reach the tray: a running app
                // is handed notifId, and a backgrounded one ignores them.
                case "SEND_DELETE_MSG":
                    if (isAppInForeground()) {
                        AppLauncher.showMessage(notifId);
                    }
                    return;
                case "RECEIVED_ACK":
                    if (isAppInForeground()) {
                        AppLauncher.showMessage(notifId);
                    }
                    return;
                case "SEEN_ACK":
                    if (isAppInForeground()) {
                        AppLauncher.showMessage(notifId);
                    }
                    return;
                // CREATE_CHAT delivers a conversation key. Only the device whose stored push key
                // equals TargetDeviceId stores the key; "*ANY*" records just the participant list;
                // anything from a blocked conversation or sender is ignored.
                case "CREATE_CHAT":
                    if (!isBlocked(pushPayloadJson.getString("ConversationId"), senderId, this)) {
                        if (CN1AndroidApplication.readTxtFile("pushKeyAnd", "", this).equals(pushPayloadJson.getString("TargetDeviceId"))) {
                            shortMsg = pushPayloadJson.getString("ChatKey");
                            // The received ChatKey goes through encryptRsaString, and that result
                            // is what PersistedChatKeys stores and what SEND_MSG later hands to
                            // decryptAesString as the key. An "error" result stores nothing and
                            // sends a resend request instead.
                            shortMsg = CryptoHelper.encryptRsaString(shortMsg);
                            if (shortMsg.equals("error")) {
                                String objectId = CN1AndroidApplication.randomHex32();
                                JSONObject askResendObj = new JSONObject();
                                askResendObj.put("ConversationId", pushPayloadJson.getString("ConversationId"));
                                askResendObj.put("publicModulusBase64", CN1AndroidApplication.readTxtFile("publicModulusRSAGroups", "", this));
                                askResendObj.put("publicExponentBase64", CN1AndroidApplication.readTxtFile("publicExponentRSAGroups", "", this));
                                askResendObj.put("TargetDeviceId", CN1AndroidApplication.readTxtFile("pushKeyAnd", "", this));
                                CN1AndroidApplication.appendNotification(this, "ASK_RESEND_CREATE_CHAT", objectId, "ASK_RESEND_CREATE_CHAT", "ASK_RESEND_CREATE_CHAT",
                                        "", "", userRefId, senderId, askResendObj.toString());
                                CN1AndroidApplication.sendMessagesBroadcast(this);
                            } else {
                                // The entry is appended and never replaces an older one. The
                                // backward scan in SEND_MSG therefore picks this newest entry over
                                // earlier ones for the same conversation.
                                JSONArray chatKeys = NativeBridge2.readJsonArray("PersistedChatKeys", this);
                                JSONObject newObj = new JSONObject();
                                newObj.put("ConversationId", pushPayloadJson.getString("ConversationId"));
                                newObj.put("ChatKey", shortMsg);
                                chatKeys.put(newObj);
                                CN1AndroidApplication.writeLargeTxtFile("PersistedChatKeys", chatKeys.toString(), this);
                                // PushParticipants is stored unchanged per conversation.
                                // GroupsJobIntentService's reply path reads this file and splits
                                // it on commas.
                                CN1AndroidApplication.writeLargeTxtFile("PersistedChatParticipants_" + pushPayloadJson.getString("ConversationId"),
                                        pushPayloadJson.getString("PushParticipants"), this);
                            }
                        } else if (pushPayloadJson.getString("TargetDeviceId").equals("*ANY*")) {
                            CN1AndroidApplication.writeLargeTxtFile("PersistedChatParticipants_" + pushPayloadJson.getString("ConversationId"),
                                    pushPayloadJson.getString("PushParticipants"), this);
                        }

                        if (isAppInForeground()) {
                            AppLauncher.showMessage(notifId);
                        }
                        return;
                    }
                    return;
                case "ASK_RESEND_CREATE_CHAT":
                    // A tray message for another device's resend request is shown only in the
                    // background and only when more than 60000 ms have passed since the previous
                    // such push. The timestamp is rewritten on every push, so pushes at t, t+50000
                    // and t+100000 ms show only the first, because each is compared with the one
                    // just before it.
                    long currentTime = System.currentTimeMillis();
                    // A missing file reads as "0", so the first such push passes the 60000 ms test
                    // whenever the app is in the background.
                    long lastTimeEncConvShown = Long.parseLong(CN1AndroidApplication.readLargeTxtFile("lastTimeEncConvShown", "0", this));

                    CN1AndroidApplication.writeLargeTxtFile("lastTimeEncConvShown", String.valueOf(currentTime), this);
                    if (currentTime - lastTimeEncConvShown > 60000 && !isAppInForeground()) {
                        // The tray text becomes the "Groups;" prefix plus the localized or default
                        // string, replacing the incoming message.
                        message = "Groups;" + encryptedConversationString;
                        break;
                    } else {
                        if (isAppInForeground()) {
                            AppLauncher.showMessage(notifId);
                        }
                        return;
                    }
                default:
                    break;
            }

            // This tail is reached by the SEND_MSG and ASK_RESEND_CREATE_CHAT breaks and by
            // unknown payload types. The record is written first; then either a running app is
            // handed notifId, or the bgPushReceived flag is set and the stored notifications are
            // shown.
            appendPendingNotification(messageType, message, notifId, senderId, notifHasImage,
                    str, payloadType, this);
            if (isAppInForeground()) {
                AppLauncher.showMessage(notifId);
                return;
            }
            CN1AndroidApplication.writeTxtFile("bgPushReceived", "true", this);
            CN1AndroidApplication.showPersistedNotifications(this, true);
        } catch (Exception e) {
            // Reached by missing push fields, JSON parse errors and anything the cases themselves
            // do not catch. The push is then lost after the report.
            CN1AndroidApplication.sendErrorTrace("onMessage receive exception: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
        }
    }

    /**
     * Closes only InputStream and OutputStream arguments. Any other argument, null included, is
     * ignored, and any Throwable from close is swallowed.
     */
    private void closeQuietly(Object x) {
        try {
            if (x != null) {
                if (x instanceof InputStream) {
                    ((InputStream)x).close();
                } else if (x instanceof OutputStream) {
                    ((OutputStream)x).close();
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Appends a notification record to the pending notifications file; the first byte holds the record count.
     */
    public void appendPendingNotification(String messageType, String message, String notifId, String senderId, String notifHasImage,
                                          String str, String payloadType, Context c) {
        // The whole existing file is read into memory, its first byte bumped, and everything
        // written back followed by the new record. This relies on the count being the first byte
        // and records being laid out one after another.
        try {
            String[] fnames = c.fileList();
            byte[] storageData = null;

            // fileList is scanned first, so a missing file leaves storageData null instead of
            // making openFileInput throw.
            for (int i = 0 ; i < fnames.length ; i++) {
                if (fnames[i].equals("Groups$AndroidPendingNotifications")) {
                    FileInputStream inputStream = c.openFileInput("Groups$AndroidPendingNotifications");
                    if(inputStream != null){
                        storageData = readStream(inputStream);
                        closeQuietly(c);
                        break;
                    }
                }
            }
            // Mode 0 is Context.MODE_PRIVATE, which truncates the file. That is why the old
            // contents must be read and written back first.
            DataOutputStream stream = new DataOutputStream(c.openFileOutput("Groups$AndroidPendingNotifications", 0));
            if(storageData != null) {
                // The count is a single byte, bumped in place in the copied data before it is
                // written back.
                storageData[0]++;
                stream.write(storageData);
            } else {
                // With no earlier file, the count starts at 1.
                stream.writeByte(1);
            }
            // Record layout, in this order: messageType, message, notifId, senderId and
            // notifHasImage as writeUTF strings, the current time as an 8-byte long, then str and
            // payloadType. A reader must follow the same order. writeUTF throws on a null argument
            // or on text longer than 65535 encoded bytes, and that goes to the catch below.
            stream.writeUTF(messageType);
            stream.writeUTF(message);
            stream.writeUTF(notifId);
            stream.writeUTF(senderId);
            stream.writeUTF(notifHasImage);
            stream.writeLong(System.currentTimeMillis());
            stream.writeUTF(str);
            stream.writeUTF(payloadType);
        } catch(Exception err) {
            CN1AndroidApplication.sendErrorTrace("appendNotification err: " + err.toString() + ". Source = " + Log.getStackTraceString(err));
        }
    }

    /**
     * Buffers the whole stream into a byte array. Both streams are closed in finally even when
     * copying throws, and the bytes are returned only after that.
     */
    public byte[] readStream(InputStream i) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            copyStream(i, bo);
        } finally {
            closeQuietly(bo);
            closeQuietly(i);
        }
        return bo.toByteArray();
    }

    /**
     * Copies in 8192-byte chunks until read returns -1. Neither stream is closed here; callers
     * such as readStream own that.
     */
    public void copyStream(InputStream i, OutputStream o) throws IOException {
        byte[] buffer = new byte[8192];
        int size = i.read(buffer);
        while(size > -1) {
            o.write(buffer, 0, size);
            size = i.read(buffer);
        }
    }

    /**
     * Every foreground check in onMessageReceived goes through this one method.
     */
    protected boolean isAppInForeground() {
        return CN1AndroidApplication.isInForeground();
    }

    /**
     * True when the conversation id is in BlockedConversations or the sender id is in
     * BlockedContacts, each matched on the entry's Id field. A read or parse error is reported and
     * counts as not blocked.
     */
    public boolean isBlocked(String conversationId, String senderId, Context context) {
        try {
            JSONArray jsonArray =  NativeBridge2.readJsonArray("BlockedConversations", context);
            for (int i=0; i<jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj.getString("Id").equals(conversationId)) {
                    return true;
                }
            }
            jsonArray =  NativeBridge2.readJsonArray("BlockedContacts", context);
            for (int i=0; i<jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj.getString("Id").equals(senderId)) {
                    return true;
                }
            }
        } catch (Exception err) {
            CN1AndroidApplication.sendErrorTrace("checkBlocked error:" + err.toString() + ". Source = " + Log.getStackTraceString(err));
        }
        return false;
    }

    /**
     * MutedConversationIds is a plain array of id strings. An error is reported and counts as not
     * muted, so the message still goes on to the tray.
     */
    public boolean isMuted(String conversationId, Context context) {
        try {
            JSONArray jsonArray = NativeBridge2.readJsonArray("MutedConversationIds", context);
            for (int i=0; i<jsonArray.length(); i++) {
                String id = jsonArray.getString(i);
                if (id.equals(conversationId)) {
                    return true;
                }
            }
        } catch (Exception err) {
            CN1AndroidApplication.sendErrorTrace("checkMuted error:" + err.toString() + ". Source = " + Log.getStackTraceString(err));
        }
        return false;
    }

    /**
     * Matched against the message's ConversationObjectId. An error counts as not seen, so the
     * message still goes to the tray.
     */
    public boolean isAlreadySeen(String messageId, Context context) {
        try {
            JSONArray jsonArray = NativeBridge2.readJsonArray("existingSeenMsgs", context);
            for (int i=0; i<jsonArray.length(); i++) {
                String id = jsonArray.getString(i);
                if (id.equals(messageId)) {
                    return true;
                }
            }
        } catch (Exception err) {
            CN1AndroidApplication.sendErrorTrace("checkSeen error:" + err.toString() + ". Source = " + Log.getStackTraceString(err));
        }
        return false;
    }

}
