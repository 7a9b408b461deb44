/*
 * Binds a Runnable to b_2 events: a(a_2) passes it and the event to AppLog.onRunnableAction
 * instead of running it directly.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableCallback3 implements b_2 {
   private final Runnable onDone;

   private RunnableCallback3(Runnable onDone) {
      this.onDone = onDone;
   }

   public static b_2 create(Runnable onDone) {
      return new RunnableCallback3(onDone);
   }

   public void a(a_2 response) {
      AppLog.onRunnableAction(this.onDone, response);
   }
}
