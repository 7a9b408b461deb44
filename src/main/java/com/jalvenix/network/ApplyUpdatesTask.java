/*
 * Bundles eleven captured values into a Runnable that calls NetworkOps.applyUpdates with them in
 * declaration order. run takes no arguments, so the call works only on state fixed at creation or
 * written later into the shared arrays.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class ApplyUpdatesTask implements Runnable {
   private final NetworkOps ops;
   /**
    * flags is a primitive boolean array rather than Boolean[], so its slots default to false and
    * never hold null.
    */
   private final boolean[] flags;
   private final r layout;
   private final NavigationContainer requestState;
   private final String[] first;
   private final String[] second;
   private final ArrayList[] lists;
   private final String key;
   private final ExtendedForm itemList;
   /**
    * layout and selection share the type r, so their order in create alone decides which one
    * applyUpdates treats as which.
    */
   private final r selection;
   private final Runnable[] tasks;

   private ApplyUpdatesTask(NetworkOps ops, boolean[] flags, r layout, NavigationContainer requestState, String[] first, String[] second, ArrayList[] lists, String key, ExtendedForm itemList, r selection, Runnable[] tasks) {
      this.ops = ops;
      this.flags = flags;
      this.layout = layout;
      this.requestState = requestState;
      this.first = first;
      this.second = second;
      this.lists = lists;
      this.key = key;
      this.itemList = itemList;
      this.selection = selection;
      this.tasks = tasks;
   }

   public static Runnable create(NetworkOps ops, boolean[] flags, r layout, NavigationContainer requestState, String[] first, String[] second, ArrayList[] lists, String key, ExtendedForm itemList, r selection, Runnable[] tasks) {
      return new ApplyUpdatesTask(ops, flags, layout, requestState, first, second, lists, key, itemList, selection, tasks);
   }

   @Override
   public void run() {
      NetworkOps.applyUpdates(this.ops, this.flags, this.layout, this.requestState, this.first, this.second, this.lists, this.key, this.itemList, this.selection, this.tasks);
   }
}
