/*
 * Keeps a g_2 listener and, when run, passes it to NetworkOps.refreshView, so that call can be
 * handed around as a Runnable.
 */
package com.jalvenix.network;

final class RefreshViewTask implements Runnable {
   private final com.codename1.h.g_2 listener;

   private RefreshViewTask(com.codename1.h.g_2 listener) {
      this.listener = listener;
   }

   public static Runnable create(com.codename1.h.g_2 listener) {
      return new RefreshViewTask(listener);
   }

   @Override
   public void run() {
      NetworkOps.refreshView(this.listener);
   }
}
