/*
 * Packages a layout and a g_2 listener into a Runnable whose run method calls
 * NetworkOps.applyLayout with them, so that call happens whenever the Runnable is run.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ApplyLayoutTask implements Runnable {
   private final r layout;
   private final com.codename1.h.g_2 listener;

   private ApplyLayoutTask(r layout, com.codename1.h.g_2 listener) {
      this.layout = layout;
      this.listener = listener;
   }

   public static Runnable create(r layout, com.codename1.h.g_2 listener) {
      return new ApplyLayoutTask(layout, listener);
   }

   @Override
   public void run() {
      NetworkOps.applyLayout(this.layout, this.listener);
   }
}
