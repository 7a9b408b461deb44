/*
 * Captures a list, an index and a string and, when run, calls NetworkOps.insertItem with them in
 * that order.
 */
package com.jalvenix.network;

import java.util.ArrayList;

final class InsertItemTask implements Runnable {
   private final ArrayList list;
   private final int index;
   private final String value;

   private InsertItemTask(ArrayList list, int index, String value) {
      this.list = list;
      // The index is copied as an int at creation, so later changes to the list's size do not
      // adjust it.
      this.index = index;
      this.value = value;
   }

   public static Runnable create(ArrayList list, int index, String value) {
      return new InsertItemTask(list, index, value);
   }

   @Override
   public void run() {
      NetworkOps.insertItem(this.list, this.index, this.value);
   }
}
