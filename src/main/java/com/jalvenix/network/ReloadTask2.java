/*
 * Wraps one ExtendedForm in a Runnable whose run method calls NetworkOps.reload on it; the form
 * reference is fixed at creation.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class ReloadTask2 implements Runnable {
   private final ExtendedForm itemList;

   private ReloadTask2(ExtendedForm itemList) {
      this.itemList = itemList;
   }

   public static Runnable create(ExtendedForm itemList) {
      return new ReloadTask2(itemList);
   }

   @Override
   public void run() {
      NetworkOps.reload(this.itemList);
   }
}
