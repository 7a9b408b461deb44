/*
 * Collects three r values, a c_2 value, a task array, a key array and an ExtendedForm, and its run
 * method hands them unchanged to NetworkOps.processBatch.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.y.r;

import com.jalvenix.network.callbacks.ExtendedForm;

final class ProcessBatchTask implements Runnable {
   private final r first;
   private final r second;
   private final c_2 callback;
   private final Runnable[] tasks;
   private final String[] keys;
   private final ExtendedForm itemList;
   /**
    * The three r values are told apart only by position: first and second lead the argument list,
    * and third comes last, after itemList, in both create and processBatch.
    */
   private final r third;

   private ProcessBatchTask(r first, r second, c_2 callback, Runnable[] tasks, String[] keys, ExtendedForm itemList, r third) {
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.tasks = tasks;
      this.keys = keys;
      this.itemList = itemList;
      this.third = third;
   }

   public static Runnable create(r first, r second, c_2 callback, Runnable[] tasks, String[] keys, ExtendedForm itemList, r third) {
      return new ProcessBatchTask(first, second, callback, tasks, keys, itemList, third);
   }

   @Override
   public void run() {
      NetworkOps.processBatch(this.first, this.second, this.callback, this.tasks, this.keys, this.itemList, this.third);
   }
}
