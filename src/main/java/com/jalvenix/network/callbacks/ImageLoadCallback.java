/*
 * Shared stateless b_2 that casts each event to com.codename1.m.r and passes it to
 * AppLog.onImageLoadEvent; any other event type throws ClassCastException.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ImageLoadCallback implements b_2 {
   private static final ImageLoadCallback instance = new ImageLoadCallback();

   private ImageLoadCallback() {
   }

   public static b_2 getInstance() {
      return instance;
   }

   public void a(a_2 response) {
      AppLog.onImageLoadEvent((r)response);
   }
}
