/*
 * Binds a single string to a callback whose a(a_2) passes that string and the event to
 * NetworkOps.applyText.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ApplyTextCallback implements b_2 {
   private final String text;

   private ApplyTextCallback(String text) {
      this.text = text;
   }

   public static b_2 create(String text) {
      return new ApplyTextCallback(text);
   }

   @Override
   public void a(a_2 event) {
      NetworkOps.applyText(this.text, event);
   }
}
