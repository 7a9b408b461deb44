/*
 * Casts each value to String and passes it to AppLog.handleString with the CapturePopup and
 * Runnable captured at creation; onDone is not run here.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;

final class StringHandler implements m {
   private final CapturePopup chat;
   private final Runnable onDone;

   private StringHandler(CapturePopup chat, Runnable onDone) {
      this.chat = chat;
      this.onDone = onDone;
   }

   public static m create(CapturePopup chat, Runnable onDone) {
      return new StringHandler(chat, onDone);
   }

   public void a(Object response) {
      AppLog.handleString(this.chat, this.onDone, (String)response);
   }
}
