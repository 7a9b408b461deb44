/*
 * Captures eight values (three f_2 lists, two ac stores, a key array, a NavigationContainer and an
 * array of pending Runnables) and relays them with each a(a_2) event to NetworkOps.applyPage. Its
 * fields and constructor match ApplyPayloadCallback and ApplyStateCallback, so the three differ
 * only in which NetworkOps method receives the call.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import com.jalvenix.network.callbacks.NavigationContainer;

final class ApplyPageCallback implements b_2 {
   private final f_2 sourceList;
   private final ac sourceStore;
   private final f_2 targetList;
   private final ac targetStore;
   private final f_2 filterList;
   private final String[] keys;
   private final NavigationContainer requestState;
   /**
    * The pending task array is stored by reference, so slots filled in after create is called are
    * still visible when the event arrives.
    */
   private final Runnable[] pendingTasks;

   private ApplyPageCallback(f_2 sourceList, ac sourceStore, f_2 targetList, ac targetStore, f_2 filterList, String[] keys, NavigationContainer requestState, Runnable[] pendingTasks) {
      this.sourceList = sourceList;
      this.sourceStore = sourceStore;
      this.targetList = targetList;
      this.targetStore = targetStore;
      this.filterList = filterList;
      this.keys = keys;
      this.requestState = requestState;
      this.pendingTasks = pendingTasks;
   }

   public static b_2 create(f_2 sourceList, ac sourceStore, f_2 targetList, ac targetStore, f_2 filterList, String[] keys, NavigationContainer requestState, Runnable[] pendingTasks) {
      return new ApplyPageCallback(sourceList, sourceStore, targetList, targetStore, filterList, keys, requestState, pendingTasks);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyPage(this.sourceList, this.sourceStore, this.targetList, this.targetStore, this.filterList, this.keys, this.requestState, this.pendingTasks, event);
   }
}
