/*
 * Carries flags, names, a follow-up m and a container into AppLog.handleDecryption along with the
 * incoming value cast to KeyValue; a value of any other type throws ClassCastException.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.model.KeyValue;

final class DecryptionHandler implements m {
   private final boolean[] flags;
   private final String[] names;
   private final m next;
   private final r container;

   private DecryptionHandler(boolean[] flags, String[] names, m next, r container) {
      this.flags = flags;
      this.names = names;
      this.next = next;
      this.container = container;
   }

   public static m create(boolean[] flags, String[] names, m next, r container) {
      return new DecryptionHandler(flags, names, next, container);
   }

   public void a(Object response) {
      AppLog.handleDecryption(this.flags, this.names, this.next, this.container, (KeyValue)response);
   }
}
