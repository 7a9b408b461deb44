/*
 * Sends chat messages, images and files for the chat screen, records their seen, sent and
 * delivered flags, and answers whether a conversation is blocked or muted. Each outgoing message
 * goes through the same steps: build a ScanOptions record, show a ChatMessage row on the shared
 * form, keep it in messagesById, save it through AppSettings, then hand it to sendMessageToMany.
 * The payload is either posted as JSON to the server's sendMsg/ endpoint or passed to
 * GroupsNativeController.trackEvent, depending on h_2.i(). The static form, messagesById and the
 * singleton's state field are shared by all send paths, so form must be set before any send method
 * runs.
 */
package com.jalvenix.network.callbacks;

import b.a.a.a.a_2;
import b.a.a.a.c_2;
import com.codename1.m.k;
import com.codename1.m.v;
import com.codename1.y.au;
import com.codename1.y.h_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.z.p;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.network.NetworkClient;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.DeviceKey;
import com.jalvenix.network.model.ImageEntry;
import com.jalvenix.network.model.Participant;
import com.jalvenix.network.model.ScanOptions;
import com.jalvenix.network.model.UserKeys;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Singleton holder of chat send and acknowledge logic; the static send helpers reach the instance
 * through getInstance() and share its state field.
 */
public class ChatManager {

	private static ChatManager instance;
	
	public static long lastSyncTime = 0;
	/**
	 * Rows shown in the chat window, keyed by message id, in insertion order; the send paths add
	 * each new row here so markSeen, markSent and markDelivered can later update it on screen.
	 */
	public static Map<String, ChatMessage> messagesById = new LinkedHashMap<String, ChatMessage>();
	public static String currentChatId = "";
	public static Runnable pendingAction = null;
	/**
	 * Chat form that new rows are appended to; the send paths dereference it without a null check,
	 * so it must be assigned before sending.
	 */
	public static r form; 
	
	/**
	 * The send paths set this to 2 after each outgoing message; a value already at 2 makes the
	 * next message's ChatMessage get true as its second argument, so only the first of a run of
	 * sends gets false.
	 */
	public int state = 0;
	
	/**
	 * Per conversation id, the time of the last resend request in milliseconds, stored as a
	 * decimal string and parsed back in askResendChatCreate.
	 */
	private Hashtable<String, String> lastAskTimes = new Hashtable<String, String>();
	
	/**
	 * Lazily creates the single instance; synchronized so two threads calling it at once cannot
	 * create two.
	 */
	public static synchronized ChatManager getInstance() {
		if (instance == null) {
			instance = new ChatManager();
		}
		return instance;
	}

	
	/**
	 * Returns true only when chatting can go ahead, showing a dialog on every refusal. When
	 * h_2.h() is "win" or "mac" it refuses at once, and guests are refused with an offer to
	 * register. Otherwise it accepts when the stored pushUserId equals the current user id, or
	 * when h_2.i() is true. When h_2.h() is "and" it refuses with an E2ENotReady message. Any
	 * other case also refuses, after first offering the settings and later the FixAndroidPushMsg
	 * action.
	 */
	public static boolean canChat() {
		if (h_2.h().equals("win") || h_2.h().equals("mac")) {
			DialogUtil.showCheckboxDialog("Info__", "ChatOnlyMobile", false);
			return false;
		}
		// The guest check comes before the push check, so a guest never reaches the settings
		// prompts.
		if (AppState.getInstance().isGuest) {
			if (DialogUtil.showConfirmDialog("Info__", "GuestNotAllowed", "OK__", "Cancel__")) {
				AppLog.getInstance().promptRegistration();
			}
			return false;
		}
		else if (!v.b("pushUserId", "").equals(AppState.getInstance().userId)) {
			if (h_2.i()) {
				return true;
			}
			if (h_2.h().equals("and")) {
				DialogUtil.showCheckboxDialog("Info__", "E2ENotReady", false);
				return false;				
			}

			// The first refusal offers to open "app-settings:" and sets pushSettingsOpened; every
			// later refusal goes to the branch below instead, which offers u.c().O().
			if (!AppState.getInstance().pushSettingsOpened) {
				if (DialogUtil.showConfirmDialog("Info__", "PushNotReady", "Yes__", "No__")) {
					// open the app settings
					AppState.getInstance().pushSettingsOpened = true;
					u.c().b("app-settings:");					
				}
				return false;
			}
			else {
				if (AppState.getInstance().pushSettingsOpened) {
					if (DialogUtil.showConfirmDialog("Info__", "FixAndroidPushMsg", "OK__", "Cancel__")) {
						u.c().O();						
					}
				}
			}
			return false;
		}
		else {
			return true;
		}
	}
	
	/**
	 * Updates the on-screen row, if it is still in messagesById, and then the Seen column of that
	 * conversation's table. Both ids are pasted into the SQL text, so they are first checked to
	 * hold only table-name and hex characters. The update is also skipped when the table
	 * Chat_<conversationId> does not exist.
	 */
	public static void markSeen(String conversationId, String conversationObjectId) {
		
		ChatMessage chatMsg =  messagesById.get(conversationObjectId);
		if (chatMsg != null) {
			chatMsg.markCompleted();
		}
		
		// store the new state in the chat table
		String sqlSaveDB = "UPDATE Chat_" + conversationId + " SET Seen = 1 WHERE Id = X'" + conversationObjectId + "'";
		// An empty conversation id or object id passes both character checks; only tableExists
		// then stands between it and the update.
		if (isTableSuffix(conversationId) && isHexLiteral(conversationObjectId) && AppSettings.getInstance().tableExists("Chat_" + conversationId)) {
			AppSettings.getInstance().execute(sqlSaveDB);
		}
	}
	
	/**
	 * Same steps as markSeen, but it calls markStarted on the row and sets the Sent column.
	 */
	public static void markSent(String conversationId, String conversationObjectId) {
		
		ChatMessage chatMsg =  messagesById.get(conversationObjectId);
		if (chatMsg != null) {
			chatMsg.markStarted();
		}
		
		// store the new state in the chat table
		String sqlSaveDB = "UPDATE Chat_" + conversationId + " SET Sent = 1 WHERE Id = X'" + conversationObjectId + "'";
		if (isTableSuffix(conversationId) && isHexLiteral(conversationObjectId) && AppSettings.getInstance().tableExists("Chat_" + conversationId)) {
			AppSettings.getInstance().execute(sqlSaveDB);
		}
	}

	/**
	 * Same steps as markSeen, but it calls markFailed on the row and sets the Delivered column.
	 */
	public static void markDelivered(String conversationId, String conversationObjectId) {
		
		ChatMessage chatMsg =  messagesById.get(conversationObjectId);
		if (chatMsg != null) {
			chatMsg.markFailed();
		}
		
		// store the new state in the chat table
		String sqlSaveDB = "UPDATE Chat_" + conversationId + " SET Delivered = 1 WHERE Id = X'" + conversationObjectId + "'";
		if (isTableSuffix(conversationId) && isHexLiteral(conversationObjectId) && AppSettings.getInstance().tableExists("Chat_" + conversationId)) {
			AppSettings.getInstance().execute(sqlSaveDB);
		}
	}

	// characters allowed in an unquoted SQL table name
	private static boolean isTableSuffix(String value) {
		// A null value fails, while an empty string passes, since the loop has no characters to
		// reject.
		if (value == null) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_')) {
				return false;
			}
		}
		return true;
	}

	// characters allowed inside an X'...' blob literal
	private static boolean isHexLiteral(String value) {
		// A null value fails, while an empty string passes; the length is not checked, so an odd
		// number of digits is accepted here.
		if (value == null) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F'))) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Throttles resend requests to one per conversation every 30 seconds; a call inside the window
	 * does nothing. The request runs off the caller's thread: sendAskResendChatCreate is handed to
	 * u.c().a with a random name, and the result is started. For example, a first call at t=0
	 * sends, a call at t=20 s is dropped, and a call at t=31 s sends again and resets the time.
	 */
	public void askResendChatCreate(String conversationId, String userId) {
		try {
			if (!lastAskTimes.containsKey(conversationId)) {
				lastAskTimes.put(conversationId, System.currentTimeMillis() + "");
				u.c().a(() -> sendAskResendChatCreate(conversationId, userId), AppLog.getInstance().randomString()).start();
			}
			else {
				// Compares the elapsed time against 30 * 1000 ms; a stored value that cannot be
				// parsed throws and is logged by the catch below.
				if (System.currentTimeMillis() - Long.parseLong(lastAskTimes.get(conversationId)) > (30 * 1000)) {
					lastAskTimes.put(conversationId, System.currentTimeMillis() + "");
					u.c().a(() -> sendAskResendChatCreate(conversationId, userId), AppLog.getInstance().randomString()).start();
				}
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("2sendAskResendChatCreate error", ex);
		}
	}

	// waits up to a minute for the push registration and the public key before asking again
	private static void sendAskResendChatCreate(String conversationId, String userId) {
		// Blocking worker, so it must not run on the UI thread; it can sleep for up to 60 seconds.
		try {
			int i;
			// Polls once a second until pushUserId and both public key parts are non-empty, giving
			// up after 60 tries.
			for (i = 0; i < 60 && (v.b("pushUserId", "").isEmpty() || Crypto.publicModulusBase64.isEmpty() || Crypto.publicExponentBase64.isEmpty()); i++) {
				Thread.sleep(1000L);
			}
			// i below 60 means the loop ended because the values became ready; at 60 the wait
			// timed out and nothing is sent.
			if (i < 60) {
				String pushId = AppLog.getInstance().newId();
				c_2 data = new c_2();
				data.a("ConversationId", conversationId);
				data.a("publicModulusBase64", Crypto.publicModulusBase64);
				data.a("publicExponentBase64", Crypto.publicExponentBase64);
				data.a("TargetDeviceId", v.b("pushKey", ""));
				// The payload carries this device's public key and pushKey so the other side can
				// send the chat creation again, encrypted for this device.
				if (h_2.i()) {
					
					String payload = "{    \"Payload\":" + data.toString() + ",    \"Type\":\"ASK_RESEND_CREATE_CHAT\",    \"notifTitle\":\"ASK_RESEND_CREATE_CHAT\",    \"notifBody\":\" \",    \"SenderId\":\"" + AppState.getInstance().userId + "\",    \"Sender\":\"" + AppState.getInstance().userName + "\",    \"targetUserId\":\"" + userId + "\",    \"Icon\":\"\"}";
					
					String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
					AppLog.getInstance().postJson(url, payload, "result");
				}
				else {
					GroupsNativeController.getInstance().trackEvent("ASK_RESEND_CREATE_CHAT", pushId, "ASK_RESEND_CREATE_CHAT", "ASK_RESEND_CREATE_CHAT", "", "", AppState.getInstance().userId, userId, data.toString());
				}
			}
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendAskResendChatCreate error", ex);
		}
	}

	/**
	 * Loads the image at request.path and feeds it to the per-chat callback from
	 * ResultCallbackBinder. When openEditor is set, it goes through DocumentListDialog first and
	 * reaches the callback through NestedCallbackBinder together with the parent form. Otherwise
	 * it builds the ImageEntry directly. Load failures are shown to the user and logged.
	 */
	public static void sendImage(NetworkClient.ImageRequest request, String caption, ChatSession chat) {
		try {
			com.codename1.z.m<ImageEntry> callback = ResultCallbackBinder.create(chat);
			ExtendedForm parentForm = AppState.getInstance().currentForm;
			if (request.openEditor) {
				DocumentListDialog.show(com.codename1.y.ac.b(request.path), caption, parentForm, NestedCallbackBinder.create(callback, parentForm));
			} else {
				ImageEntry entry = new ImageEntry();
				entry.image = com.codename1.y.ac.b(request.path);
				entry.caption = caption;
				callback.a(entry);
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().showMessage("Error__", "An error occured while loading the image: " + ex);
			AppLog.getInstance().logError("14An error occured while loading the image: " + ex, ex);
		}		
	}

	/**
	 * Sends a picked image, doing nothing when the entry has no image. One image is stored in
	 * three sizes. The full image is saved as a chatImg_<id>.png file and sent by sendChatImage. A
	 * thumbnail goes into the saved message body. A small preview is embedded in the body that is
	 * shown on screen and sent to the other participants.
	 */
	public static void sendPickedImage(ChatSession chat, ImageEntry picked) {
		if (picked.image != null) {
			// limit the size of the stored image
			if (picked.image.b() > picked.image.m_() && picked.image.b() > 1600) {
				picked.image = picked.image.c(1600);
			}
			else if (picked.image.m_() > 1600) {
				picked.image = picked.image.b(1600);
			}
			
			ScanOptions scanOptions = new ScanOptions();
			scanOptions.id = AppLog.getInstance().newId();
			// The same PNG bytes are written to local storage and Base64-encoded for sending, so
			// the stored file and the sent image match.
			byte[] imageBytes = com.codename1.y.w.a(picked.image, true).a();
			getInstance().persistChatFile("chatImg_" + scanOptions.id + ".png", imageBytes);
			String imageBase64 = Base64Codec.encode(imageBytes);
			
			// thumbnail, cropped to at most 400 high
			com.codename1.y.ac[] thumbs = { picked.image.b(400) };
			if (picked.image.m_() > 400) {
				thumbs[0] = picked.image.b(400);
			}
			if (thumbs[0].b() > 400) {
				// Keeps a 400-high band from the middle of the thumbnail; for example, a b() of
				// 600 starts the crop at (600 - 400) / 2 = 100.
				thumbs[0] = thumbs[0].a(0, (thumbs[0].b() - 400) / 2, thumbs[0].m_(), 400, true);
			}
			String thumbBase64 = Base64Codec.encode(com.codename1.y.w.a(thumbs[0], true).a());
			
			com.codename1.y.ac source = picked.image;
			// The amount passed to u.c().a grows with the image: 1600 and 1200 from b() and m_()
			// give (1600 + 1200) / 80 = 35. Over 200, the result is cropped to its middle 200 the
			// same way as the thumbnail.
			com.codename1.y.ac previewImage = u.c().a(source, (source.b() + source.m_()) / 80).b(200);
			String previewBase64 = Base64Codec.encode(com.codename1.y.w.a(previewImage.b() > 200 ? previewImage.a(0, (previewImage.b() - 200) / 2, previewImage.m_(), 200, true) : previewImage, true).a());
			
			scanOptions.senderId = AppState.getInstance().userId;
			scanOptions.senderName = AppState.getInstance().userName;
			long nowTime = System.currentTimeMillis();
			scanOptions.setTimestamp(nowTime);
			// Uses the preview form of the body for the on-screen row; the attribute values are
			// quoted with the right single quote character U+2019.
			scanOptions.body = "<img id=\u2019" + scanOptions.id + "\u2019 preview=\u2019" + previewBase64 + "\u2019>_</img>\n" + picked.caption;
			scanOptions.seen = false;
			scanOptions.sent = false;
			scanOptions.delivered = false;
			
			// Reads state before overwriting it, so the separator flag reflects the previous
			// message.
			boolean bSeparator = getInstance().state == 2;
			getInstance().state = 2;
			
			// show in the chat window
			ChatMessage chatMsg = new ChatMessage(false, bSeparator, scanOptions.body, scanOptions.timeLabel, "", chat, scanOptions.id);
			chatMsg.timestamp = new Date(nowTime);
			
			ContainerView msgElement = chatMsg.buildRow();
			if (AppState.getInstance().adjustRows) {
				AppLog.getInstance().adjustComponent((o) msgElement);
			}
			
			getInstance();
			messagesById.put(scanOptions.id, chatMsg);
			
			getInstance();
			form.r(msgElement);
			getInstance();
			form.cb();
			au.a(form, msgElement);
			
			// the stored copy keeps the thumbnail
			scanOptions.body = "<img id=\u2019" + scanOptions.id + "\u2019 src64=\u2019" + thumbBase64 + "\u2019>_</img>\n" + picked.caption;
			// Saves the copy whose body holds src64 with the thumbnail, in place of the preview.
			AppSettings.getInstance().saveMessage(chat.id, scanOptions);
			
			// When the row's completion runs, OwnerArrayTask receives the thumbnail, presumably
			// for showUploadedImage, so the row can switch from the preview to the thumbnail.
			chatMsg.onComplete = OwnerArrayTask.create(chatMsg, thumbBase64, thumbs);
			
			// Restores the preview body before sending, so recipients get the small preview and
			// not the thumbnail; the full image travels separately through sendChatImage.
			scanOptions.body = "<img id=\u2019" + scanOptions.id + "\u2019 preview=\u2019" + previewBase64 + "\u2019>_</img>\n" + picked.caption;
			getInstance().sendChatImage(chat, scanOptions, imageBase64);
			
			// Every participant except the current user is a target, so a two-person chat yields
			// one target.
			ArrayList<String> targetIds = new ArrayList<String>();
			for (Participant p: chat.participants) {
				if (!p.id.equals(AppState.getInstance().userId)) {
					targetIds.add(p.id);
				}
			}
			getInstance().sendMessageToMany(chat, scanOptions, targetIds);
		}
	}

	/**
	 * The thumbnail is passed in an array because it is captured by a lambda. Every child of the
	 * content container is cast to ItemSource.
	 */
	static void showUploadedImage(ChatMessage chatMsg, String thumbBase64, com.codename1.y.ac[] thumbs) {
		// Does nothing when the row or its image view is gone. Each child of contentBox is cast to
		// ItemSource without a check. Only children whose isImage is set receive the new Base64
		// text, the thumbnail and a refreshed image button.
		if (chatMsg != null && chatMsg.imageView != null) {
			chatMsg.imageView.at();
			for (o child : chatMsg.contentBox.J(true)) {
				if (((ItemSource) child).isImage) {
					((ItemSource) child).imageBase64 = thumbBase64;
					((ItemSource) child).thumbnail = thumbs[0];
					((ItemSource) child).imageButton.W().a(thumbs[0]);
					((ItemSource) child).imageButton.s_();
				}
			}
		}
	}

	/**
	 * Passes the edited entry to the send callback before calling co() on the parent form, then
	 * clears the native cache.
	 */
	static void onImageEdited(com.codename1.z.m<ImageEntry> callback, ExtendedForm parentForm, ImageEntry edited) {
		callback.a(edited);
		parentForm.co();
		GroupsNativeController.getInstance().clearCache();
	}
	
	/**
	 * Sends a file picked by the user, at most 20,000,000 bytes. It reads the file fully, keeps a
	 * local chatfile_ copy and encrypts the bytes with the chat key and a fresh random IV. It then
	 * shows, saves and sends a message describing the file, and uploads the encrypted content
	 * through sendChatFile. A progress dialog stays open until the row is added, the size is
	 * rejected, the file is empty or an error occurs.
	 */
	public static void downloadChatFile(NetworkClient.FileRequest request, ChatSession chat) {
		
		// One-element array so the UI lambdas can set and later close the same dialog.
		final t[] dlg = new t[] { null };
		final int sizeLimit = 20000000;				
		
		try {
			Runnable onUiThread = () -> showProgress(dlg);
			// Each UI step runs at once when u.c().g() is true and is otherwise handed to u.c().a,
			// so showProgress may not have filled dlg[0] yet when a later step reads it.
			if (u.c().g()) {
				onUiThread.run();
			}
			else {
				u.c().a(onUiThread);	
			}
						
			k storage = k.a();
			
			InputStream inStream = storage.h(request.path);
			
			// The size is cast to int; the limit check below relies on it.
			int size = (int)storage.e(request.path);
			
			if (size > sizeLimit) {
				onUiThread = () -> showFileTooLarge(dlg);
				if (u.c().g()) {
					onUiThread.run();
				}
				else {
					u.c().a(onUiThread);	
				}
			}
			else {							
				// A size of zero skips sending entirely and only closes the dialog.
				if (size > 0) {
					byte[] buffer = new byte[size];
					
					com.codename1.m.x.a(inStream, buffer);
					
					inStream.close();
					
					// A random part in the local name keeps two files with the same request.name
					// from overwriting each other.
					String fileName = "chatfile_" + AppLog.getInstance().randomString() + "_" + request.name;
					getInstance().persistChatFile(fileName, buffer);
					
					// The random string serves as the AES IV and is sent with the upload, so
					// receivers can decrypt with the chat key.
					String encKey = AppLog.getInstance().randomString();
					
					byte[] encBytes = com.jalvenix.CryptoHelper.encryptAesBytes(buffer, chat.chatKey, encKey);
					String b64Encrypted = Base64Codec.encode(encBytes);
					
					ScanOptions scanOptions = new ScanOptions();
					scanOptions.id = AppLog.getInstance().newId();
					scanOptions.senderId = AppState.getInstance().userId;
					scanOptions.senderName = AppState.getInstance().userName;
					long nowTime = System.currentTimeMillis();
					scanOptions.setTimestamp(nowTime);
	
					// Three bodies are built for three uses. The on-screen one has uploaded=0. The
					// stored one has downloaded=1, since this device already has the file. The
					// sent one has downloaded=0 and fileSize. Preview and duration are added only
					// when request.preview is set.
					if (request.preview != null) {
						scanOptions.body = "< file id=\u2019" + scanOptions.id + "\u2019 fileName=\u2019" + fileName + "\u2019 uploaded=\u20190\u2019 preview=\u2019" + request.preview + "\u2019 duration=\u2019" + request.duration + "\u2019>_< /file>\n" + request.caption;
					}
					else {
						scanOptions.body = "< file id=\u2019" + scanOptions.id + "\u2019 fileName=\u2019" + fileName + "\u2019 uploaded=\u20190\u2019>_< /file>\n" + request.caption;	
					}
					
					scanOptions.seen = false;
					scanOptions.sent = false;
					scanOptions.delivered = false;
					
					// The same state toggle as in sendPickedImage.
					boolean bSeparator = false;
					if (getInstance().state == 2) {
						bSeparator = true;
					}
					getInstance().state = 2;
	
					
					// show in the chat window
					ChatMessage chatMsg = new ChatMessage(false, bSeparator, scanOptions.body, scanOptions.timeLabel, "", chat, scanOptions.id); 
					chatMsg.timestamp = new Date(nowTime);
					
					ContainerView msgElement = chatMsg.buildRow();
					
					if (AppState.getInstance().adjustRows) {
						AppLog.getInstance().adjustComponent((o) msgElement);
					}
					
					getInstance();
					messagesById.put(scanOptions.id, chatMsg);
					
					// Closes the progress dialog, if it exists, and appends the row on the UI
					// thread.
					onUiThread = () -> addChatFileRow(dlg, msgElement);
					if (u.c().g()) {
						onUiThread.run();
					}
					else {
						u.c().a(onUiThread);	
					}
					
					// the stored copy refers to the local file
					if (request.preview != null) {
						scanOptions.body = "< file fileName=\u2019" + fileName + "\u2019 downloaded=\u20191\u2019 preview=\u2019" + request.preview + "\u2019 duration=\u2019" + request.duration + "\u2019>_< /file>\n" + request.caption;
					}
					else {
						scanOptions.body = "< file fileName=\u2019" + fileName + "\u2019 downloaded=\u20191\u2019>_< /file>\n" + request.caption;
					}
					AppSettings.getInstance().saveMessage(chat.id, scanOptions);
					
					// Runs when the row completes and flags it as downloaded.
					onUiThread = () -> markFileDownloaded(chatMsg);
					chatMsg.onComplete = onUiThread;
					
					if (request.preview != null) {
						// fileSize is in thousands of bytes with integer division, so 1,234,567
						// bytes gives 1234, and anything below 1000 bytes gives 0.
						scanOptions.body = "< file id=\u2019" + scanOptions.id + "\u2019 fileName=\u2019" + fileName + "\u2019 downloaded=\u20190\u2019 fileSize=\u2019" + (int)(Math.round(size / 1000)) + "\u2019 preview=\u2019" + request.preview + "\u2019 duration=\u2019" + request.duration + "\u2019>_< /file>\n" + request.caption;
					}
					else {
						scanOptions.body = "< file id=\u2019" + scanOptions.id + "\u2019 fileName=\u2019" + fileName + "\u2019 downloaded=\u20190\u2019 fileSize=\u2019" + (int)(Math.round(size / 1000)) + "\u2019>_< /file>\n" + request.caption;
					}																				
					
					// Uploads the encrypted content before the short message goes to the other
					// participants.
					getInstance().sendChatFile(chat, scanOptions, b64Encrypted, fileName, encKey);
					
					ArrayList<String> targetIds = new ArrayList<String>();
					for (Participant p: chat.participants) {
						if (!p.id.equals(AppState.getInstance().userId)) {
							targetIds.add(p.id);
						}
					}					
					getInstance().sendMessageToMany(chat, scanOptions, targetIds);
					
					
					GroupsNativeController.getInstance().clearCache();
				}
				else {
					onUiThread = () -> closeProgress(dlg);
					if (u.c().g()) {
						onUiThread.run();
					}
					else {
						u.c().a(onUiThread);	
					}					
				}
			}
		}
		catch (Exception ex) {
			// Any failure, including reading or encrypting, only closes the dialog and logs; no
			// message is saved or sent.
			Runnable onUiThread = () -> closeProgressOnError(dlg);
			if (u.c().g()) {
				onUiThread.run();
			}
			else {
				u.c().a(onUiThread);	
			}
			AppLog.getInstance().logError("error opening chat file", ex);
		}
				
	}

	/**
	 * Stores the dialog shown by t_() so the later steps can close it.
	 */
	private static void showProgress(t[] dlg) {
		dlg[0] = new com.codename1.h.g_2().t_();
	}

	/**
	 * Closes the dialog and tells the user about the 20 MB limit; nothing is stored or sent in
	 * this case.
	 */
	private static void showFileTooLarge(t[] dlg) {
		dlg[0].cr();
		AppLog.getInstance().showMessage("Info__", "Max20MB");
	}

	/**
	 * dlg[0] is checked for null here because the dialog may not yet exist when this runs.
	 */
	private static void addChatFileRow(t[] dlg, ContainerView msgElement) {
		if (dlg[0] != null) {
			dlg[0].cr();
		}
		if (msgElement != null) {
			getInstance();
			form.r(msgElement);
			getInstance();
			form.cb();
			au.a(form, msgElement);
		}
	}

	/**
	 * Sets downloaded to "1" on every file child, cast to ItemSource without a check, then
	 * refreshes the image view and rebuilds the row.
	 */
	private static void markFileDownloaded(ChatMessage chatMsg) {
		if (chatMsg != null && chatMsg.imageView != null) {
			for (o child : chatMsg.contentBox.J(true)) {
				if (((ItemSource) child).isFile) {
					((ItemSource) child).downloaded = "1";
				}
			}
			chatMsg.imageView.at();
			chatMsg.buildRow().bZ();
		}
	}

	private static void closeProgress(t[] dlg) {
		dlg[0].cr();
	}

	private static void closeProgressOnError(t[] dlg) {
		dlg[0].cr();
	}

	/**
	 * Sends a text message to the chat: it is linkified, shown, saved and sent to every other
	 * participant, then the native cache is cleared. Errors are only logged, so a failure part way
	 * through can leave the row shown but unsaved or unsent.
	 */
	public static void forwardMessage(String text, ChatSession chat) {
		
		try {
			
			ScanOptions scanOptions = new ScanOptions();
			scanOptions.id = AppLog.getInstance().newId();			
			scanOptions.senderId = AppState.getInstance().userId;
			scanOptions.senderName = AppState.getInstance().userName;
			long nowTime = System.currentTimeMillis();
			scanOptions.setTimestamp(nowTime);
			
			// Links are added before saving, so the stored and sent copies both carry the anchor
			// markup.
			scanOptions.body = linkify(text);
			
			scanOptions.seen = false;
			scanOptions.sent = false;
			scanOptions.delivered = false;
			boolean bSeparator = false;
			if (getInstance().state == 2) {
				bSeparator = true;
			}
			getInstance().state = 2;
			
			// show in the chat window
			ChatMessage chatMsg = new ChatMessage(false, bSeparator, scanOptions.body, scanOptions.timeLabel, "", chat, scanOptions.id); 
			chatMsg.timestamp = new Date(nowTime);
			
			ContainerView msgElement = chatMsg.buildRow();
			
			if (AppState.getInstance().adjustRows) {
				AppLog.getInstance().adjustComponent((o) msgElement);
			}
			
			getInstance();
			messagesById.put(scanOptions.id, chatMsg);
			
			getInstance();
			form.r(msgElement);				
			getInstance();
			form.cb();
			au.a(form, msgElement);
			
			AppSettings.getInstance().saveMessage(chat.id, scanOptions);
			
			ArrayList<String> targetIds = new ArrayList<String>();
			for (Participant p: chat.participants) {
				if (!p.id.equals(AppState.getInstance().userId)) {
					targetIds.add(p.id);
				}
			}
			
			getInstance().sendMessageToMany(chat, scanOptions, targetIds);
			GroupsNativeController.getInstance().clearCache();
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("error in forwardMessage", ex);
		}
	}

	// send to a target userId as a push message
	public void sendMessage(ChatSession session, ScanOptions scanOptions, String userId) {
		
		// Sends one message to a single user. The full body and a short notification text are both
		// encrypted with the chat key under a fresh random IV, sent as IV. The notification title
		// depends on the group size. Errors are logged and not rethrown.
		try {
			String pushId = AppLog.getInstance().newId();
			String encKey = AppLog.getInstance().randomString();
			c_2 data = new c_2();
			data.a("ConversationId", session.id);
			data.a("ConversationObjectId", scanOptions.id);
			data.a("Date", scanOptions.date);
			data.a("IV", encKey);
			
			data.a("Message", com.jalvenix.CryptoHelper.encryptAesString(scanOptions.body, session.chatKey, encKey));
			String shortMsg = scanOptions.body;
			// Image bodies are cut to their first 42 characters plus ">_</img>" and the caption.
			// The caption starts two characters after the last '>', which skips the closing tag's
			// '>' and the newline.
			if (scanOptions.body.startsWith("<img")) {
				shortMsg = scanOptions.body.substring(0, 42) + ">_</img>" + scanOptions.body.substring(scanOptions.body.lastIndexOf(">") + 2, scanOptions.body.length());
			}
			else if (scanOptions.body.startsWith("<file")) {
				if (scanOptions.body.contains("Video.mp4") && scanOptions.body.contains("preview=\u2019")) {					
					int startIndex = scanOptions.body.lastIndexOf("preview");
					shortMsg = scanOptions.body.substring(0, startIndex - 1) + ">_< /file>\n";
				}				
			}
			
			// Short text over 250 characters is cut to 250 plus "...", for 253 in all.
			if (shortMsg.length() > 250) {
				shortMsg = shortMsg.substring(0, 250) + "...";
			}
			
			String title;
			// Chats with more than two participants are groups. When displayText contains a comma,
			// the title is rebuilt from all participant names, including the sender's own. In
			// groups the short text is prefixed with the sender's formatted display name.
			if (session.participants.size() > 2) {
				if (session.displayText.contains(",")) {
					title = "";
					for (int k = 0; k < session.participants.size(); k++) {
						title = title + session.participants.get(k).name;
						if (k != session.participants.size() - 1) {
							title = title + ", ";
						}
					}
				}
				else {
					title = session.displayText;
				}    								
				shortMsg = AppLog.getInstance().formatDisplayName(AppState.getInstance().displayName) + ": " + shortMsg;
			}
			else {							
				// A two-party chat uses the sender's user name as the title, with ';' replaced by
				// a space.
				title = AppState.getInstance().userName.replace(';', ' ');
			}
			// Titles over 50 characters become 50 plus "...".
			if (title.length() > 50) {
				title = title.substring(0, 50) + "...";
			}
			// The short text is unescaped before encryption, so escape sequences in the body
			// appear as real characters in the notification.
			data.a("ShortMsg", com.jalvenix.CryptoHelper.encryptAesString(com.jalvenix.CN1AndroidApplication.unescapeJava(shortMsg), session.chatKey, encKey));
			
			// The icon is only a marker, "http" when a profile picture exists and empty otherwise.
			String profilePicurl;
			if (AppState.getInstance().profilePicture == null) {
				profilePicurl = "";
			}
			else {
				profilePicurl = "http";
			}
			// When h_2.i() is true the JSON is posted to sendMsg/; otherwise trackEvent gets the
			// same data. The JSON is joined by hand, so title and names are inserted as they are.
			if (h_2.i()) {
				
				String payload = "{    \"Payload\":" + data.toString() + ",    \"Type\":\"SEND_MSG\",    \"notifTitle\":\"" + title + "\",    \"notifBody\":\" \",    \"SenderId\":\"" + scanOptions.senderId + "\",    \"Sender\":\"" + scanOptions.senderName + "\",    \"targetUserId\":\"" + userId + "\",    \"Icon\":\"" + profilePicurl + "\"}"; 
				
				String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
				AppLog.getInstance().postJson(url, payload, "result");
				
			}
			else {
				GroupsNativeController.getInstance().trackEvent("SEND_MSG", pushId, title, " ", scanOptions.senderName, profilePicurl, scanOptions.senderId, userId, data.toString());			
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendMsg error", ex);
		}
	}
	
	/**
	 * Same as sendMessage, but for a list of users in one request. Its type is SEND_MSGS, and
	 * targetUserId is a JSON array of ids in place of one quoted id. An empty target list still
	 * sends, with an empty array.
	 */
	public void sendMessageToMany(ChatSession session, ScanOptions scanOptions, ArrayList<String> targetIds) {
		
		try {
			
			a_2 targetIdArray = new a_2();
			
			for (String targetId: targetIds) {
				targetIdArray.a((Object)targetId);
			}
			
			String pushId = AppLog.getInstance().newId();
			String encKey = AppLog.getInstance().randomString();
			c_2 data = new c_2();
			data.a("ConversationId", session.id);
			data.a("ConversationObjectId", scanOptions.id);
			data.a("Date", scanOptions.date);
			data.a("IV", encKey);
			
			data.a("Message", com.jalvenix.CryptoHelper.encryptAesString(scanOptions.body, session.chatKey, encKey));
			String shortMsg = scanOptions.body;
			if (scanOptions.body.startsWith("<img")) {
				shortMsg = scanOptions.body.substring(0, 42) + ">_</img>" + scanOptions.body.substring(scanOptions.body.lastIndexOf(">") + 2, scanOptions.body.length());
			}
			else if (scanOptions.body.startsWith("<file")) {
				if (scanOptions.body.contains("Video.mp4") && scanOptions.body.contains("preview=\u2019")) {					
					int startIndex = scanOptions.body.lastIndexOf("preview");
					shortMsg = scanOptions.body.substring(0, startIndex - 1) + ">_< /file>\n";
				}				
			}			

			if (shortMsg.length() > 250) {
				shortMsg = shortMsg.substring(0, 250) + "...";
			}
			
			String title;
			
			if (session.participants.size() > 2) {
				if (session.displayText.contains(",")) {
					title = "";
					for (int k = 0; k < session.participants.size(); k++) {
						title = title + session.participants.get(k).name;
						if (k != session.participants.size() - 1) {
							title = title + ", ";
						}
					}
				}
				else {
					title = session.displayText;
				}    								
				shortMsg = AppLog.getInstance().formatDisplayName(AppState.getInstance().displayName) + ": " + shortMsg;
			}
			else {							
				title = AppState.getInstance().userName.replace(';', ' ');
			}
			if (title.length() > 50) {
				title = title.substring(0, 50) + "...";
			}
			data.a("ShortMsg", com.jalvenix.CryptoHelper.encryptAesString(com.jalvenix.CN1AndroidApplication.unescapeJava(shortMsg), session.chatKey, encKey));
			
			String profilePicurl;
			if (AppState.getInstance().profilePicture == null) {
				profilePicurl = "";
			}
			else {
				profilePicurl = "http";
			}
						
			if (h_2.i()) {
				
				// targetIdArray is inserted without quotes because its string form is already a
				// JSON array.
				String payload = "{    \"Payload\":" + data.toString() + ",    \"Type\":\"SEND_MSGS\",    \"notifTitle\":\"" + title + "\",    \"notifBody\":\" \",    \"SenderId\":\"" + scanOptions.senderId + "\",    \"Sender\":\"" + scanOptions.senderName + "\",    \"targetUserId\":" + targetIdArray.toString() + ",    \"Icon\":\"" + profilePicurl + "\"}";

				String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
				AppLog.getInstance().postJson(url, payload, "result");				
			}
			else {
				GroupsNativeController.getInstance().trackEvent("SEND_MSGS", pushId, title, " ", scanOptions.senderName, profilePicurl, scanOptions.senderId, targetIdArray.toString(), data.toString());
			}
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendMsg error", ex);
		}
	}

	/**
	 * Asks one user's device to delete one message; only the conversation id and object id are
	 * sent, with no encryption.
	 */
	public void sendDeleteMessage(String conversationId, String objectId, String userId) {
		
		try {
			
			String pushId = AppLog.getInstance().newId();
			c_2 data = new c_2();
			data.a("ConversationId", conversationId);
			data.a("ConversationObjectId", objectId);
						
			if (h_2.i()) {
				
				String payload = "{    \"Payload\":" + data.toString() + ",    \"Type\":\"SEND_DELETE_MSG\",    \"SenderId\":\"" + AppState.getInstance().userId + "\",    \"Sender\":\"" + AppState.getInstance().userName + "\",    \"targetUserId\":\"" + userId + "\"}";

				String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
				AppLog.getInstance().postJson(url, payload, "result");				
			}
			else {
				GroupsNativeController.getInstance().trackEvent("SEND_DELETE_MSG", pushId, "SEND_DELETE_MSG", "SEND_DELETE_MSG", AppState.getInstance().userName, "", AppState.getInstance().userId, userId, data.toString());			
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendMsg error", ex);
		}				
	}

	/**
	 * Uploads an image through trackEvent with its Base64 content encrypted under the chat key and
	 * a fresh IV. When h_2.i() is true it only shows an error message and sends nothing.
	 */
	public void sendChatImage(ChatSession session, ScanOptions scanOptions, String base64img) {
		
		try {
			if (h_2.i()) {
				AppLog.getInstance().showMessage("error", "dont run this on simulator");
			}
			else {
				String encKey = AppLog.getInstance().randomString();	
				c_2 data = new c_2();	
				data.a("title", scanOptions.id);
				data.a("fileContent", com.jalvenix.CryptoHelper.encryptAesString(base64img, session.chatKey, encKey));
				data.a("IV", encKey);			
				data.a("dateSent", String.valueOf((new Date()).getTime()));
															
				GroupsNativeController.getInstance().trackEvent("SEND_IMG", AppLog.getInstance().newId(), " ", " ", " ", " ", " ", " ", data.toString());
			}
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendChatImage error", ex);
		}
		
	}	

	/**
	 * Returns the stored file's bytes, or null when the file does not exist or cannot be read.
	 */
	public static byte[] readChatFile(String fileName) {
		try {
			k storage = k.a();
			if (storage.d(fileName)) {
				InputStream is = storage.h(fileName);
				byte[] buffer = new byte[(int)storage.e(fileName)];
				com.codename1.m.x.a(is, buffer);
				is.close();
				return buffer;
			}			 
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("error reading chat file", ex);			
		}
		return null;
	}
	
	/**
	 * Writes the bytes under the k.a().c() directory and then records the file name and time in
	 * seconds in the Files table. The row is inserted even when the write fails, since the
	 * IOException is caught inside.
	 */
	public void persistChatFile(String fileName, byte[] fileBytes) {
		try {
			String fullPath = k.a().c() + fileName;
			try (OutputStream os = k.a().g(fullPath)) {
				os.write(fileBytes);
				com.codename1.m.x.a(os);
			} 
			catch (IOException err) {
				AppLog.getInstance().logError("error persistChatFile", err);
			} 
			// quotes in the file name are doubled for the SQL literal
			String params = "INSERT INTO Files (Id, FileName, DatePersisted) VALUES (X'" + AppLog.getInstance().newId() + "','" + String.valueOf(fileName).replace("'", "''") + "'," + Math.round(System.currentTimeMillis() / 1000) + ")";
			AppSettings.getInstance().execute(params);
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("persistChatFile error", ex);
		}		
	}
		
	/**
	 * Uploads already encrypted file content, with the IV that encrypted it and the file name,
	 * through trackEvent. When h_2.i() is true it only shows an error message.
	 */
	public void sendChatFile(ChatSession session, ScanOptions scanOptions, String b64Encrypted, String fileName, String encKey) {
		try {
			if (h_2.i()) {
				AppLog.getInstance().showMessage("error", "dont run this on simulator");
			}
			else {
				c_2 data = new c_2();	
				data.a("title", scanOptions.id);
				data.a("fileContent", b64Encrypted);
				data.a("IV", encKey);
				data.a("fileName", fileName);
				data.a("dateSent", String.valueOf((new Date()).getTime()));
															
				GroupsNativeController.getInstance().trackEvent("SEND_FILE", AppLog.getInstance().newId(), " ", " ", " ", " ", " ", " ", data.toString());
			}
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendChatFile error", ex);
		}
		
	}
		
	/**
	 * Collects each stored conversation's id and chat key into one JSON array and passes it to
	 * GroupsNativeController.removeKey. On the way, it stores each chat's participant ids, the
	 * current user included, as a comma-separated string under PersistedChatParticipants_<chatId>.
	 */
	public void updatePersistedChatKeys() {
		
		try {
			
			a_2 sqliteRecords = new a_2();
			for (ChatSession chat: AppSettings.getInstance().getConversations(null, null)) {
				c_2 chatData = new c_2();
				chatData.a("ConversationId", chat.id);
				chatData.a("ChatKey", chat.chatKey);
				sqliteRecords.a(chatData);
				
				ArrayList<String> targetIds = new ArrayList<String>();
				for (Participant p: chat.participants) {
					targetIds.add(p.id);
				}

				// The participants are written with setValue when h_2.h() is "and" or h_2.i() is
				// true, and with storePreference otherwise.
				if (h_2.h().equals("and") || h_2.i()) {
					GroupsNativeController.getInstance().setValue("PersistedChatParticipants_" + chat.id, String.join(",", targetIds));
				}
				else {
					GroupsNativeController.getInstance().storePreference("PersistedChatParticipants_" + chat.id, String.join(",", targetIds));
				}
				
				
			}
			
			GroupsNativeController.getInstance().removeKey(sqliteRecords.toString());
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("updatePersistedChatKeysAndParticipants error", ex);
		}
	}

	/**
	 * Sends one CREATE_CHAT message per device of the target user. Each device gets the chat key
	 * encrypted with its own public modulus and exponent, so only that device can read it. A
	 * device whose id is "*ANY*" gets an empty ChatKey. A failure on one device stops the rest,
	 * since the catch is outside the loop.
	 */
	public void sendCreateChat(ChatSession session, UserKeys userKey) {
		try {
			
			for (DeviceKey deviceKey: userKey.devices) {
				String pushId = AppLog.getInstance().newId();
				c_2 data = new c_2();
				data.a("ConversationId", session.id);
				data.a("Title", session.displayText);
			
				if (!deviceKey.deviceId.equals("*ANY*")) {
					data.a("ChatKey", Crypto.encryptKeyForDevice(session.chatKey, deviceKey.publicModulus, deviceKey.publicExponent));
				}
				else {
					data.a("ChatKey", "");
				}
				data.a("TargetDeviceId", deviceKey.deviceId);

				ArrayList<String> targetIds = new ArrayList<String>();
				for (Participant p: session.participants) {
					targetIds.add(p.id);
				}				
				data.a("PushParticipants", String.join(",", targetIds));
				
				data.a("Participants", session.toJsonString());
				
				// The group flag uses the same rule as the notification title: more than two
				// participants.
				if (session.participants.size() > 2) {
					data.a("isGroupChat", "true");
				}
				else {
					data.a("isGroupChat", "false");
				}
								
				String icon = session.encoded;
				
				if (h_2.i()){
															
					String payload = "{" + 
							"    \"Payload\":" + data.toString() + "," + 
							"    \"Type\":\"CREATE_CHAT\"," + 
							"    \"notifTitle\":\"" + AppState.getInstance().userName + "\"," +
							"    \"notifBody\":\"CREATE_CHAT\"," + 
							"    \"SenderId\":\"" + AppState.getInstance().userId + "\"," + 
							"    \"Sender\":\"" + AppState.getInstance().userName + "\"," + 
							"    \"targetUserId\":\"" + userKey.userId + "\"," + 
							"    \"Icon\":\"" + icon + "\"" +
							"}";

					String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
					AppLog.getInstance().postJson(url, payload, "result");
					
				}
				else {
					
					GroupsNativeController.getInstance().trackEvent("CREATE_CHAT", pushId, AppState.getInstance().userName, "CREATE_CHAT", AppState.getInstance().userName, icon, AppState.getInstance().userId, userKey.userId, data.toString());			
					
				}
				
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendCreateChat error", ex);
		}
	}	
	
	public void sendSeenAck(String conversationId, String conversationObjectId, String targetId, boolean isGroupChat) {
		
		try {
			
			String pushId = AppLog.getInstance().newId();
			c_2 data = new c_2();
			data.a("ConversationId", conversationId);
			data.a("ConversationObjectId", conversationObjectId);		
			// The group flag is passed as the string "true" or "false".
			data.a("isGroupChat", String.valueOf(isGroupChat));		
			
			if (h_2.i()){
				
				String payload = "{    \"Payload\":" + data.toString() + ",    \"Type\":\"SEEN_ACK\",    \"notifTitle\":\"" + AppState.getInstance().userName + "\",    \"notifBody\":\"SEEN_ACK\",    \"SenderId\":\"" + AppState.getInstance().userId + "\",    \"Sender\":\"" + AppState.getInstance().userName + "\",    \"targetUserId\":\"" + targetId + "\",    \"Icon\":\"" + "" + "\"}";

				String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
				AppLog.getInstance().postJson(url, payload, "result");
				
			}
			else {
				
				GroupsNativeController.getInstance().trackEvent("SEEN_ACK", pushId, AppState.getInstance().userName, "SEEN_ACK", AppState.getInstance().userName, "", AppState.getInstance().userId, targetId, data.toString());			
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendSeen error", ex);
		}
		
	}	
	
	/**
	 * Tells the sender that a message arrived; the payload carries only the two ids.
	 */
	public void sendReceivedAck(String conversationId, String conversationObjectId, String targetId) {
		try {
			
			String pushId = AppLog.getInstance().newId();
			c_2 data = new c_2();
			data.a("ConversationId", conversationId);
			data.a("ConversationObjectId", conversationObjectId);
						
			if (h_2.i()){
				
				String payload = "{    \"Payload\":" + data.toString() + ",    \"Type\":\"RECEIVED_ACK\",    \"notifTitle\":\"RECEIVED_ACK\",    \"notifBody\":\"RECEIVED_ACK\",    \"SenderId\":\"" + AppState.getInstance().userId + "\",    \"Sender\":\"" + AppState.getInstance().userName + "\",    \"targetUserId\":\"" + targetId + "\",    \"Icon\":\"" + "" + "\"}";

				String url = AppState.getInstance().getServerUrl(AppState.server) + "sendMsg/";
				AppLog.getInstance().postJson(url, payload, "result");
				
			}
			else {
				
				GroupsNativeController.getInstance().trackEvent("RECEIVED_ACK", pushId, "RECEIVED_ACK", "RECEIVED_ACK", AppState.getInstance().userName, "", AppState.getInstance().userId, targetId, data.toString());			
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("sendReceived error", ex);
		}
		
	}
		
	/**
	 * Returns true when the conversation id is in the BlockedConversations list or the sender id
	 * is in BlockedContacts, matched on each entry's "Id". Conversations are checked first. Any
	 * error is logged and the result is false.
	 */
	public boolean isBlocked(String conversationId, String senderId) {
		try {
			
			a_2 blockedIds;
			// When h_2.h() is "and" or h_2.i() is true, the list is parsed from a stored string,
			// with "[]" when absent; otherwise it is read as a JSON array from
			// GroupsNativeController.
			if (h_2.h().equals("and") || h_2.i()) {
				blockedIds = new a_2(GroupsNativeController.getInstance().getPlatformValue("BlockedConversations", "[]"));
			}
			else {
				blockedIds = GroupsNativeController.getInstance().readJsonArray("BlockedConversations");
			}
			
			for (int i = 0; i < blockedIds.a(); i++) {
				if (blockedIds.b(i).h("Id").equals(conversationId)) {
					return true;
				}
			}
			
			if (h_2.h().equals("and") || h_2.i()) {
				blockedIds = new a_2(GroupsNativeController.getInstance().getPlatformValue("BlockedContacts", "[]"));
			}
			else {
				blockedIds = GroupsNativeController.getInstance().readJsonArray("BlockedContacts");
			}
			
			for (int i = 0; i < blockedIds.a(); i++) {
				if (blockedIds.b(i).h("Id").equals(senderId)) {
					return true;
				}
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("checkBlocked error", ex);
		}
		return false;
	}

	/**
	 * Appends the id to the stored existingSeenMsgs list. When the old list has more than 10
	 * entries, its first entry is dropped. For example, 11 entries keep 10 and add one, back to
	 * 11, while 10 entries grow to 11. A duplicate id is appended again.
	 */
	public void rememberSeenMessage(String id) {
		try {
			a_2 ary = new a_2();
			a_2 oldAry = new a_2(GroupsNativeController.getInstance().getPlatformValue("existingSeenMsgs", "[]"));
			for (int i = 0; i < oldAry.a(); i++) {
				if (oldAry.a() > 10 && i == 0) {
					// remove the first one since we are maxing out.
				}
				else {
					ary.a((Object)oldAry.c(i));
				}
			}
			ary.a((Object)id);
			GroupsNativeController.getInstance().setValue("existingSeenMsgs", ary.toString());
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("checkBlocked error", ex);
		}
	}
	
	/**
	 * Returns true when the conversation id is in MutedConversationIds. Entries here are compared
	 * as plain values, unlike the "Id" objects of the blocked lists. Errors are logged and the
	 * result is false.
	 */
	public boolean isMuted(String conversationId) {
		try {
			
			a_2 mutedIds;
			if (h_2.h().equals("and") || h_2.i()) {
				mutedIds = new a_2(GroupsNativeController.getInstance().getPlatformValue("MutedConversationIds", "[]"));
			}
			else {
				mutedIds = GroupsNativeController.getInstance().readJsonArray("MutedConversationIds");
			}
			
			for (int i = 0; i < mutedIds.a(); i++) {
				if (mutedIds.c(i).equals(conversationId)) {
					return true;
				}
			}
			
		}
		catch (Exception ex) {
			AppLog.getInstance().logError("checkMuted error", ex);
		}
		return false;
	}
	
	public static String linkify(String chatMessage) {
		String linkifiedText = chatMessage; 
		String chatMessageLower = chatMessage.toLowerCase();
		
		if (chatMessage.contains("<img") || chatMessage.contains("<file")) {
			// do nothing
		}
		else {
			if ((chatMessageLower.contains("http://") || chatMessageLower.contains("https://"))) {
				int hIndex = chatMessageLower.indexOf("http");
				
				if (chatMessageLower.contains("http://")) {
					linkifiedText = chatMessage.substring(0, hIndex) + "https://" + chatMessage.substring(hIndex + 7, chatMessage.length());
				}
				
	
				linkifiedText = p.a(linkifiedText, "https://" , "<a href=\u2019https://");
				
				int startIndex = linkifiedText.indexOf("https://");
				
				for (int i = startIndex; i < linkifiedText.length(); i++) {
					
					if (i == linkifiedText.length() - 1) {
						linkifiedText = linkifiedText.substring(0, i + 1) + "\u2019>" + linkifiedText.substring(startIndex, i + 1) + "</a>"; 
						break;
					}
					
					if ((linkifiedText.charAt(i + 1)) == ' ' || (linkifiedText.charAt(i + 1)) == '\n') {
						linkifiedText = linkifiedText.substring(0, i + 1) + "\u2019>" + linkifiedText.substring(startIndex, i + 1) + "</a>" + linkifiedText.substring(i + 1, linkifiedText.length());
						break;
					}
				}
				
			}
			else {
				// Only the first pattern in linkPatterns that is found is linked, and the method
				// returns at once; the match ignores case.
				if (chatMessage.length() < 200) {
					for (int k = 0; k < Strings.getInstance().linkPatterns.size(); k++) {
						if (chatMessage.toLowerCase().contains(Strings.getInstance().linkPatterns.get(k).toLowerCase())) {
							int index = chatMessage.toLowerCase().indexOf(Strings.getInstance().linkPatterns.get(k).toLowerCase());
							int start = 0;
							// Walks left from the match to just after the previous space or
							// newline, and the next loop walks right to just before the following
							// one. For example, with the pattern ".org" in "go to example.org
							// today", the match at 13 widens to start 6 and end 17. That gives "go
							// to <a href=’example.org’>example.org</a> today".
							for (int i1 = index; i1 >= 0; i1--) {
								if (chatMessage.charAt(i1) == ' ' || chatMessage.charAt(i1) == '\n') {
									break;
								}
								start = i1;
							}
							int end = 0;
							for (int i1 = index; i1 < chatMessage.length(); i1++) {
								if (chatMessage.charAt(i1) == ' ' || chatMessage.charAt(i1) == '\n') {
									break;
								}
								end = i1 + 1;
							}
							
							// When the word ends the message there is no tail to append.
							if (end == chatMessage.length()) {
								linkifiedText = chatMessage.substring(0, Math.max(0, start)) + "<a href=\u2019" + chatMessage.substring(start, end) + "\u2019>" + chatMessage.substring(start, end) + "</a>";
							}
							else {
								linkifiedText = chatMessage.substring(0, Math.max(0, start)) + "<a href=\u2019" + chatMessage.substring(start, end) + "\u2019>" + chatMessage.substring(start, end) + "</a>" + chatMessage.substring(end, chatMessage.length());
							}
							return linkifiedText;
						}
					}						
				}
			}
		}
		return linkifiedText;		
	}
}
