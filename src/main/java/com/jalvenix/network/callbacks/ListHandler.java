/*
 * Takes a String value through a(Object) and passes it, after the cast, to AppLog.handleList with
 * the service and the flags and items arrays captured at creation, which are shared rather than
 * copied.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ay;
import com.codename1.z.m;

final class ListHandler implements m {
   private final AppLog service;
   private final boolean[] flags;
   private final ay[] items;

   private ListHandler(AppLog service, boolean[] flags, ay[] items) {
      this.service = service;
      this.flags = flags;
      this.items = items;
   }

   public static m create(AppLog service, boolean[] flags, ay[] items) {
      return new ListHandler(service, flags, items);
   }

   public void a(Object response) {
      AppLog.handleList(this.service, this.flags, this.items, (String)response);
   }
}
