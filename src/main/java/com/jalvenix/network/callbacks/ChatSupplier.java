/*
 * Defers AppLog.supplyChat: each call to a() runs it with the captured service and returns its
 * result.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.o;

final class ChatSupplier implements o {
   private final AppLog service;

   private ChatSupplier(AppLog service) {
      this.service = service;
   }

   public static o create(AppLog service) {
      return new ChatSupplier(service);
   }

   public Object a() {
      return AppLog.supplyChat(this.service);
   }
}
