/*
 * Keeps one list and, each time a(a_2) fires, hands that same list and the event to
 * NetworkOps.applyList.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ApplyListCallback implements b_2 {
   private final ArrayList list;

   private ApplyListCallback(ArrayList list) {
      this.list = list;
   }

   public static b_2 create(ArrayList list) {
      return new ApplyListCallback(list);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyList(this.list, event);
   }
}
