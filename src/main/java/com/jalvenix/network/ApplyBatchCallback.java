/*
 * Captures a list, an index, four strings and an ExtendedForm so that each later a(a_2) call can
 * hand all of them, followed by the event, to NetworkOps.applyBatch.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import com.jalvenix.network.callbacks.ExtendedForm;

import java.util.ArrayList;

final class ApplyBatchCallback implements b_2 {
   /**
    * The list is stored as given, not copied, so changes the caller makes to it before the event
    * fires are what applyBatch receives.
    */
   private final ArrayList list;
   private final int index;
   /**
    * The four strings share one type and are told apart only by their position in create.
    */
   private final String first;
   private final String second;
   private final String third;
   private final String fourth;
   private final ExtendedForm itemList;

   private ApplyBatchCallback(ArrayList list, int index, String first, String second, String third, String fourth, ExtendedForm itemList) {
      this.list = list;
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.itemList = itemList;
   }

   public static b_2 create(ArrayList list, int index, String first, String second, String third, String fourth, ExtendedForm itemList) {
      return new ApplyBatchCallback(list, index, first, second, third, fourth, itemList);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyBatch(this.list, this.index, this.first, this.second, this.third, this.fourth, this.itemList, event);
   }
}
