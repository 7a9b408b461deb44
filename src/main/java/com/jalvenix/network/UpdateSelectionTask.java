/*
 * Captures a layout, an ExtendedForm and a selection and, when run, calls
 * NetworkOps.updateSelection with them in that order.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import com.jalvenix.network.callbacks.ExtendedForm;

final class UpdateSelectionTask implements Runnable {
   private final r layout;
   private final ExtendedForm itemList;
   /**
    * layout and selection are both of type r, so swapping them at create still compiles and passes
    * each to updateSelection in the other's place.
    */
   private final r selection;

   private UpdateSelectionTask(r layout, ExtendedForm itemList, r selection) {
      this.layout = layout;
      this.itemList = itemList;
      this.selection = selection;
   }

   public static Runnable create(r layout, ExtendedForm itemList, r selection) {
      return new UpdateSelectionTask(layout, itemList, selection);
   }

   @Override
   public void run() {
      NetworkOps.updateSelection(this.layout, this.itemList, this.selection);
   }
}
