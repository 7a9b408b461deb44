/*
 * Wraps a c_2 value in a Runnable whose run method passes it to NetworkOps.applyStatus whenever
 * the Runnable is run.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;

final class ApplyStatusTask implements Runnable {
   private final c_2 callback;

   private ApplyStatusTask(c_2 callback) {
      this.callback = callback;
   }

   public static Runnable create(c_2 callback) {
      return new ApplyStatusTask(callback);
   }

   @Override
   public void run() {
      NetworkOps.applyStatus(this.callback);
   }
}
