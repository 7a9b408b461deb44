/*
 * Binds a CapturePopup to b_2 events; a(a_2) passes the popup and the event to
 * AppLog.onDownloadAction.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class DownloadCallback implements b_2 {
   private final CapturePopup chat;

   private DownloadCallback(CapturePopup chat) {
      this.chat = chat;
   }

   public static b_2 create(CapturePopup chat) {
      return new DownloadCallback(chat);
   }

   public void a(a_2 response) {
      AppLog.onDownloadAction(this.chat, response);
   }
}
