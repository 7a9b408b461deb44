/*
 * Holds a t target and an onDone Runnable; each a(a_2) event is forwarded with both to
 * AppLog.onTaskCompleted, which receives onDone without this class running it.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.t;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class TaskCompletionCallback implements b_2 {
   private final t target;
   private final Runnable onDone;

   private TaskCompletionCallback(t target, Runnable onDone) {
      this.target = target;
      this.onDone = onDone;
   }

   public static b_2 create(t target, Runnable onDone) {
      return new TaskCompletionCallback(target, onDone);
   }

   public void a(a_2 response) {
      AppLog.onTaskCompleted(this.target, this.onDone, response);
   }
}
