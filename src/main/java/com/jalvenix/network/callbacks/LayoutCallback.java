/*
 * Pairs a t target with an ac layout, both fixed at creation, and on each a(a_2) event passes both
 * plus the event to AppLog.onLayoutAction.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.t;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class LayoutCallback implements b_2 {
   private final t target;
   private final ac layout;

   private LayoutCallback(t target, ac layout) {
      this.target = target;
      this.layout = layout;
   }

   public static b_2 create(t target, ac layout) {
      return new LayoutCallback(target, layout);
   }

   public void a(a_2 response) {
      AppLog.onLayoutAction(this.target, this.layout, response);
   }
}
