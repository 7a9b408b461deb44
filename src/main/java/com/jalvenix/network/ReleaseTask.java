/*
 * Holds a single stateless Runnable instance whose run method calls NetworkOps.release each time
 * it runs.
 */
package com.jalvenix.network;

final class ReleaseTask implements Runnable {
   private static final ReleaseTask INSTANCE = new ReleaseTask();

   private ReleaseTask() {
   }

   public static Runnable getInstance() {
      return INSTANCE;
   }

   @Override
   public void run() {
      NetworkOps.release();
   }
}
