/*
 * Captures a NetworkOps instance, a list, an index and an ExtendedForm and, when run, calls the
 * static NetworkOps.removeItems with them. SortItemsTask has the same fields and constructor and
 * differs only in calling sortItems.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

import java.util.ArrayList;

final class RemoveItemsTask implements Runnable {
   private final NetworkOps ops;
   private final ArrayList list;
   private final int index;
   private final ExtendedForm itemList;

   private RemoveItemsTask(NetworkOps ops, ArrayList list, int index, ExtendedForm itemList) {
      this.ops = ops;
      this.list = list;
      this.index = index;
      this.itemList = itemList;
   }

   public static Runnable create(NetworkOps ops, ArrayList list, int index, ExtendedForm itemList) {
      return new RemoveItemsTask(ops, list, index, itemList);
   }

   @Override
   public void run() {
      NetworkOps.removeItems(this.ops, this.list, this.index, this.itemList);
   }
}
