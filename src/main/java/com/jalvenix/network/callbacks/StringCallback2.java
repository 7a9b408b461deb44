/*
 * Binds a fixed String key to b_2 events, forwarding the key and each event to AppLog.onKeyAction.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class StringCallback2 implements b_2 {
   private final String key;

   private StringCallback2(String key) {
      this.key = key;
   }

   public static b_2 create(String key) {
      return new StringCallback2(key);
   }

   public void a(a_2 response) {
      AppLog.onKeyAction(this.key, response);
   }
}
