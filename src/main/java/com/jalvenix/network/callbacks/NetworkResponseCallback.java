/*
 * Single shared a_2 that hands every c_2 response to AppLog.onResponse; having no fields, it can
 * serve any number of requests.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.b.a_2;
import com.codename1.m.b.c_2;

final class NetworkResponseCallback implements a_2 {
   private static final NetworkResponseCallback instance = new NetworkResponseCallback();

   private NetworkResponseCallback() {
   }

   public static a_2 getInstance() {
      return instance;
   }

   public void a(c_2 response) {
      AppLog.onResponse(response);
   }
}
