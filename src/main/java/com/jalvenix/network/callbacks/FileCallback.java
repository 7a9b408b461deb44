/*
 * Binds a CapturePopup to b_2 events; each a(a_2) call forwards the popup and the event to
 * AppLog.onFileAction.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class FileCallback implements b_2 {
   private final CapturePopup chat;

   private FileCallback(CapturePopup chat) {
      this.chat = chat;
   }

   public static b_2 create(CapturePopup chat) {
      return new FileCallback(chat);
   }

   public void a(a_2 response) {
      AppLog.onFileAction(this.chat, response);
   }
}
