/*
 * Forwards each a(a_2) event, along with a captured Boolean array, to NetworkOps.applyFlags.
 */
package com.jalvenix.network;

import com.codename1.m.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ApplyFlagsCallback implements b_2 {
   private final Boolean[] flags;

   private ApplyFlagsCallback(Boolean[] flags) {
      this.flags = flags;
   }

   public static b_2 create(Boolean[] flags) {
      return new ApplyFlagsCallback(flags);
   }

   @Override
   public void a(a_2 event) {
      // The event is cast to com.codename1.m.r, so an event of any other type throws
      // ClassCastException here.
      NetworkOps.applyFlags(this.flags, (r)event);
   }
}
