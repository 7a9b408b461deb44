/*
 * Binds a popup and a completion Runnable to b_2 events: a(a_2) passes both, plus the event, to
 * AppLog.onDownloadRunnableAction, and onDone is not run here.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class DownloadRunnableCallback implements b_2 {
   private final CapturePopup chat;
   private final Runnable onDone;

   private DownloadRunnableCallback(CapturePopup chat, Runnable onDone) {
      this.chat = chat;
      this.onDone = onDone;
   }

   public static b_2 create(CapturePopup chat, Runnable onDone) {
      return new DownloadRunnableCallback(chat, onDone);
   }

   public void a(a_2 response) {
      AppLog.onDownloadRunnableAction(this.chat, this.onDone, response);
   }
}
