/*
 * Holds a service, a c_2 request and an m, and a() returns whatever AppLog.supplyChatFile gives
 * for these three; the result is computed on each call, never stored.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.b.c_2;
import com.codename1.z.m;
import com.codename1.z.o;

final class ChatFileSupplier implements o {
   private final AppLog service;
   private final c_2 request;
   private final m onResult;

   private ChatFileSupplier(AppLog service, c_2 request, m onResult) {
      this.service = service;
      this.request = request;
      this.onResult = onResult;
   }

   public static o create(AppLog service, c_2 request, m onResult) {
      return new ChatFileSupplier(service, request, onResult);
   }

   public Object a() {
      return AppLog.supplyChatFile(this.service, this.request, this.onResult);
   }
}
