/*
 * Shared single instance whose a(Object) casts the value to Boolean and passes it to
 * AppLog.handleBoolean.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;

final class BooleanHandler implements m {
   private static final BooleanHandler instance = new BooleanHandler();

   private BooleanHandler() {
   }

   public static m getInstance() {
      return instance;
   }

   public void a(Object response) {
      AppLog.handleBoolean((Boolean)response);
   }
}
