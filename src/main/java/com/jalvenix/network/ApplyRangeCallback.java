/*
 * Implements e_2, whose a method receives two ints instead of an event object, and forwards start
 * and end, after six captured values, to NetworkOps.applyRange.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.e_2;

import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class ApplyRangeCallback implements e_2 {
   private final NavigationContainer requestState;
   /**
    * first and second are both String arrays held by reference, so their contents can change
    * between creation and the call.
    */
   private final String[] first;
   private final String[] second;
   private final Boolean[] flags;
   private final r layout;
   private final ArrayList[] lists;
   private final Runnable[] tasks;

   private ApplyRangeCallback(NavigationContainer requestState, String[] first, String[] second, Boolean[] flags, r layout, ArrayList[] lists, Runnable[] tasks) {
      this.requestState = requestState;
      this.first = first;
      this.second = second;
      this.flags = flags;
      this.layout = layout;
      this.lists = lists;
      this.tasks = tasks;
   }

   public static e_2 create(NavigationContainer requestState, String[] first, String[] second, Boolean[] flags, r layout, ArrayList[] lists, Runnable[] tasks) {
      return new ApplyRangeCallback(requestState, first, second, flags, layout, lists, tasks);
   }

   @Override
   public void a(int start, int end) {
      // start and end are passed through without any check, so any ordering or bounds rule on them
      // is left to applyRange.
      NetworkOps.applyRange(this.requestState, this.first, this.second, this.flags, this.layout, this.lists, this.tasks, start, end);
   }
}
