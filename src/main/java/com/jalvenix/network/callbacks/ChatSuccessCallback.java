/*
 * One shared b_2 whose a(a_2) hands every event to AppLog.onChatSuccess; it holds no state, so the
 * single instance is reused.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ChatSuccessCallback implements b_2 {
   private static final ChatSuccessCallback instance = new ChatSuccessCallback();

   private ChatSuccessCallback() {
   }

   public static b_2 getInstance() {
      return instance;
   }

   public void a(a_2 response) {
      AppLog.onChatSuccess(response);
   }
}
