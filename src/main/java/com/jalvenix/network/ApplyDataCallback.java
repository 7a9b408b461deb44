/*
 * Holds a NetworkOps instance, a layout and four arrays, and on each a(a_2) call passes all of
 * them, with the event, to the static NetworkOps.applyData.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ApplyDataCallback implements b_2 {
   private final NetworkOps ops;
   private final r layout;
   /**
    * The arrays are kept by reference, so element writes made later through any other reference to
    * the same array are visible when the event arrives.
    */
   private final Boolean[] flags;
   private final String[] keys;
   private final ArrayList[] lists;
   private final Runnable[] tasks;

   private ApplyDataCallback(NetworkOps ops, r layout, Boolean[] flags, String[] keys, ArrayList[] lists, Runnable[] tasks) {
      this.ops = ops;
      this.layout = layout;
      this.flags = flags;
      this.keys = keys;
      this.lists = lists;
      this.tasks = tasks;
   }

   public static b_2 create(NetworkOps ops, r layout, Boolean[] flags, String[] keys, ArrayList[] lists, Runnable[] tasks) {
      return new ApplyDataCallback(ops, layout, flags, keys, lists, tasks);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyData(this.ops, this.layout, this.flags, this.keys, this.lists, this.tasks, event);
   }
}
