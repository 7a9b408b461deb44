/*
 * Turns a call to NetworkOps.dispatchEvents on one ExtendedForm into a Runnable, keeping the form
 * reference until run is invoked.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class DispatchEventsTask implements Runnable {
   private final ExtendedForm itemList;

   private DispatchEventsTask(ExtendedForm itemList) {
      this.itemList = itemList;
   }

   public static Runnable create(ExtendedForm itemList) {
      return new DispatchEventsTask(itemList);
   }

   @Override
   public void run() {
      NetworkOps.dispatchEvents(this.itemList);
   }
}
