/*
 * Binds one list to a callback whose a(a_2) forwards that same list and the incoming event to
 * NetworkOps.applyFilter.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ApplyFilterCallback implements b_2 {
   private final ArrayList list;

   private ApplyFilterCallback(ArrayList list) {
      this.list = list;
   }

   public static b_2 create(ArrayList list) {
      return new ApplyFilterCallback(list);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyFilter(this.list, event);
   }
}
