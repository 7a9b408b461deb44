/*
 * Implements com.codename1.m.b.a_2 rather than b_2, and each a(c_2) call passes the captured
 * Boolean array and the event to NetworkOps.applyForm.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;

final class ApplyFormCallback implements com.codename1.m.b.a_2 {
   private final Boolean[] flags;

   private ApplyFormCallback(Boolean[] flags) {
      this.flags = flags;
   }

   public static com.codename1.m.b.a_2 create(Boolean[] flags) {
      return new ApplyFormCallback(flags);
   }

   @Override
   public void a(c_2 event) {
      NetworkOps.applyForm(this.flags, event);
   }
}
