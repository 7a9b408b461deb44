/*
 * Implements m by casting the object handed to a(Object) to ArrayList and passing it, after seven
 * captured values, to CallbackDispatcher.processResults, the only call target in this package
 * section outside NetworkOps.
 */
package com.jalvenix.network;

import com.codename1.h.j;
import com.codename1.y.ac;
import com.codename1.y.r;
import com.codename1.z.m;

import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;

import java.util.ArrayList;

final class ProcessResultsCallback implements m {
   private final ac[] columns;
   private final ExtendedForm itemList;
   private final j session;
   private final r layout;
   /**
    * layout and layoutCopy are both of type r, filled from separate create arguments and passed to
    * processResults in that order.
    */
   private final r layoutCopy;
   private final boolean[] flags;
   private final DateField viewState;

   private ProcessResultsCallback(ac[] columns, ExtendedForm itemList, j session, r layout, r layoutCopy, boolean[] flags, DateField viewState) {
      this.columns = columns;
      this.itemList = itemList;
      this.session = session;
      this.layout = layout;
      this.layoutCopy = layoutCopy;
      this.flags = flags;
      this.viewState = viewState;
   }

   public static m create(ac[] columns, ExtendedForm itemList, j session, r layout, r layoutCopy, boolean[] flags, DateField viewState) {
      return new ProcessResultsCallback(columns, itemList, session, layout, layoutCopy, flags, viewState);
   }

   @Override
   public void a(Object result) {
      // A null result passes the cast and reaches processResults as null, while a result that is
      // not an ArrayList throws ClassCastException here.
      CallbackDispatcher.processResults(this.columns, this.itemList, this.session, this.layout, this.layoutCopy, this.flags, this.viewState, (ArrayList)result);
   }
}
