/*
 * Provides a single stateless Runnable, created once at class initialization, whose run method
 * calls NetworkOps.clearCache.
 */
package com.jalvenix.network;

final class ClearCacheTask implements Runnable {
   private static final ClearCacheTask INSTANCE = new ClearCacheTask();

   private ClearCacheTask() {
   }

   public static Runnable getInstance() {
      return INSTANCE;
   }

   @Override
   public void run() {
      NetworkOps.clearCache();
   }
}
