/*
 * Runnable holding a PngSaveAction and an ac layout; run calls AppLog.runLayout with them on
 * whichever thread runs it.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;

final class LayoutRunnable implements Runnable {
   private final PngSaveAction target;
   private final ac layout;

   private LayoutRunnable(PngSaveAction target, ac layout) {
      this.target = target;
      this.layout = layout;
   }

   public static Runnable create(PngSaveAction target, ac layout) {
      return new LayoutRunnable(target, layout);
   }

   public void run() {
      AppLog.runLayout(this.target, this.layout);
   }
}
