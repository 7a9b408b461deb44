/*
 * Captures an f_2 list, a layout and a task array, and each a(a_2) call forwards those three and
 * the event to NetworkOps.applyStyle.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ApplyStyleCallback implements b_2 {
   private final f_2 sourceList;
   private final r layout;
   /**
    * The array reference is shared with the creator, so tasks stored into it after create are
    * visible to applyStyle.
    */
   private final Runnable[] tasks;

   private ApplyStyleCallback(f_2 sourceList, r layout, Runnable[] tasks) {
      this.sourceList = sourceList;
      this.layout = layout;
      this.tasks = tasks;
   }

   public static b_2 create(f_2 sourceList, r layout, Runnable[] tasks) {
      return new ApplyStyleCallback(sourceList, layout, tasks);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyStyle(this.sourceList, this.layout, this.tasks, event);
   }
}
