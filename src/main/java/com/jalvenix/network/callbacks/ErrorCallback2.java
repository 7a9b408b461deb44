/*
 * Forwards b_2 events, together with the CapturePopup and Runnable fixed at creation, to
 * AppLog.onErrorAction; this class itself never runs onDone.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ErrorCallback2 implements b_2 {
   private final CapturePopup chat;
   private final Runnable onDone;

   private ErrorCallback2(CapturePopup chat, Runnable onDone) {
      this.chat = chat;
      this.onDone = onDone;
   }

   public static b_2 create(CapturePopup chat, Runnable onDone) {
      return new ErrorCallback2(chat, onDone);
   }

   public void a(a_2 response) {
      AppLog.onErrorAction(this.chat, this.onDone, response);
   }
}
