/*
 * Turns a NetworkOps.validate call on one ExtendedForm into a Runnable, holding the form until run
 * is called.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class ValidateTask implements Runnable {
   private final ExtendedForm itemList;

   private ValidateTask(ExtendedForm itemList) {
      this.itemList = itemList;
   }

   public static Runnable create(ExtendedForm itemList) {
      return new ValidateTask(itemList);
   }

   @Override
   public void run() {
      NetworkOps.validate(this.itemList);
   }
}
