package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Binds a popup to progress events, which are forwarded to AppLog.onDownloadAction.
 */
final class ProgressCallback implements b_2 {
   private final CapturePopup chat;

   private ProgressCallback(CapturePopup chat) {
      this.chat = chat;
   }

   public static b_2 create(CapturePopup chat) {
      return new ProgressCallback(chat);
   }

   public void a(a_2 response) {
      AppLog.onDownloadAction(this.chat, response);
   }
}
