/*
 * Stateless shared m that casts each value to c_2 and passes it to AppLog.handleError.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.b.c_2;
import com.codename1.z.m;

final class ErrorHandler implements m {
   private static final ErrorHandler instance = new ErrorHandler();

   private ErrorHandler() {
   }

   public static m getInstance() {
      return instance;
   }

   public void a(Object error) {
      AppLog.handleError((c_2)error);
   }
}
