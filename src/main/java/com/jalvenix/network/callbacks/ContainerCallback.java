/*
 * Binds one r container to b_2 events: each call to a(a_2) forwards the container and the event to
 * AppLog.onContainerAction.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ContainerCallback implements b_2 {
   private final r container;

   private ContainerCallback(r container) {
      this.container = container;
   }

   public static b_2 create(r container) {
      return new ContainerCallback(container);
   }

   public void a(a_2 response) {
      AppLog.onContainerAction(this.container, response);
   }
}
