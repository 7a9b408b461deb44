/*
 * Exposes one shared Runnable, built when the class initializes, whose run method just calls
 * NetworkOps.refresh.
 */
package com.jalvenix.network;

final class RefreshTask3 implements Runnable {
   private static final RefreshTask3 INSTANCE = new RefreshTask3();

   private RefreshTask3() {
   }

   public static Runnable getInstance() {
      return INSTANCE;
   }

   @Override
   public void run() {
      NetworkOps.refresh();
   }
}
