/*
 * Stores a NetworkOps instance, a list, an index and an ExtendedForm and, on run, calls the static
 * NetworkOps.sortItems with all four.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

import java.util.ArrayList;

final class SortItemsTask implements Runnable {
   private final NetworkOps ops;
   private final ArrayList list;
   /**
    * The index is captured as an int at creation and is not updated if the list changes before
    * run.
    */
   private final int index;
   private final ExtendedForm itemList;

   private SortItemsTask(NetworkOps ops, ArrayList list, int index, ExtendedForm itemList) {
      this.ops = ops;
      this.list = list;
      this.index = index;
      this.itemList = itemList;
   }

   public static Runnable create(NetworkOps ops, ArrayList list, int index, ExtendedForm itemList) {
      return new SortItemsTask(ops, list, index, itemList);
   }

   @Override
   public void run() {
      NetworkOps.sortItems(this.ops, this.list, this.index, this.itemList);
   }
}
