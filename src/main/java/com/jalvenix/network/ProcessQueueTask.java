/*
 * Turns a flag array, a layout, a key array, a list array and a task array into a Runnable that
 * passes them to NetworkOps.processQueue. Unlike ApplyDataCallback, which carries the same layout
 * and arrays, it takes no NetworkOps instance and no event.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

final class ProcessQueueTask implements Runnable {
   private final Boolean[] flags;
   private final r layout;
   private final String[] keys;
   private final ArrayList[] lists;
   private final Runnable[] tasks;

   private ProcessQueueTask(Boolean[] flags, r layout, String[] keys, ArrayList[] lists, Runnable[] tasks) {
      this.flags = flags;
      this.layout = layout;
      this.keys = keys;
      this.lists = lists;
      this.tasks = tasks;
   }

   public static Runnable create(Boolean[] flags, r layout, String[] keys, ArrayList[] lists, Runnable[] tasks) {
      return new ProcessQueueTask(flags, layout, keys, lists, tasks);
   }

   @Override
   public void run() {
      NetworkOps.processQueue(this.flags, this.layout, this.keys, this.lists, this.tasks);
   }
}
