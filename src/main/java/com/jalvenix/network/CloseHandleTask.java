/*
 * Holds one z value and, when run, passes it to NetworkOps.closeHandle, so that call can be handed
 * off as a Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class CloseHandleTask implements Runnable {
   private final z handle;

   private CloseHandleTask(z handle) {
      this.handle = handle;
   }

   public static Runnable create(z handle) {
      return new CloseHandleTask(handle);
   }

   @Override
   public void run() {
      NetworkOps.closeHandle(this.handle);
   }
}
