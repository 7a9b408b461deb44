/*
 * Defers a NetworkOps.notifyListeners call on one ExtendedForm by wrapping the form in a Runnable;
 * each run makes the call again with the same form.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class NotifyListenersTask implements Runnable {
   private final ExtendedForm itemList;

   private NotifyListenersTask(ExtendedForm itemList) {
      this.itemList = itemList;
   }

   public static Runnable create(ExtendedForm itemList) {
      return new NotifyListenersTask(itemList);
   }

   @Override
   public void run() {
      NetworkOps.notifyListeners(this.itemList);
   }
}
