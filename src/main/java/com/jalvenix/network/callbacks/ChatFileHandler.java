/*
 * Captures six values at creation and, on each a(Object) call, passes them unchanged with the
 * value cast to c_2 to AppLog.handleChatFile.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.b.c_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ChatFileHandler implements m {
   private final AppLog service;
   private final b_2 listener;
   /**
    * ids and flags are held by reference, so AppLog.handleChatFile receives the caller's own
    * arrays rather than copies.
    */
   private final String[] ids;
   private final m onDone;
   private final boolean[] flags;
   private final DialogUtil options;

   private ChatFileHandler(AppLog service, b_2 listener, String[] ids, m onDone, boolean[] flags, DialogUtil options) {
      this.service = service;
      this.listener = listener;
      this.ids = ids;
      this.onDone = onDone;
      this.flags = flags;
      this.options = options;
   }

   public static m create(AppLog service, b_2 listener, String[] ids, m onDone, boolean[] flags, DialogUtil options) {
      return new ChatFileHandler(service, listener, ids, onDone, flags, options);
   }

   public void a(Object response) {
      AppLog.handleChatFile(this.service, this.listener, this.ids, this.onDone, this.flags, this.options, (c_2)response);
   }
}
