/*
 * Wraps one ExtendedForm in a Runnable so a NetworkOps.sync call on it can be deferred; every run
 * repeats the call with the same form.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class SyncTask implements Runnable {
   private final ExtendedForm itemList;

   private SyncTask(ExtendedForm itemList) {
      this.itemList = itemList;
   }

   public static Runnable create(ExtendedForm itemList) {
      return new SyncTask(itemList);
   }

   @Override
   public void run() {
      NetworkOps.sync(this.itemList);
   }
}
