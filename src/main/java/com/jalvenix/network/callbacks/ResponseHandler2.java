/*
 * Shared stateless m that casts each value to c_2 and forwards it to AppLog.handle15500.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.b.c_2;
import com.codename1.z.m;

final class ResponseHandler2 implements m {
   private static final ResponseHandler2 instance = new ResponseHandler2();

   private ResponseHandler2() {
   }

   public static m getInstance() {
      return instance;
   }

   public void a(Object response) {
      AppLog.handle15500((c_2)response);
   }
}
