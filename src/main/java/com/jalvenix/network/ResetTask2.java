/*
 * Provides one shared, stateless Runnable, created at class initialization, that calls
 * NetworkOps.reset whenever it is run.
 */
package com.jalvenix.network;

final class ResetTask2 implements Runnable {
   private static final ResetTask2 INSTANCE = new ResetTask2();

   private ResetTask2() {
   }

   public static Runnable getInstance() {
      return INSTANCE;
   }

   @Override
   public void run() {
      NetworkOps.reset();
   }
}
