/*
 * Shared stateless b_2 forwarding each event, cast to com.codename1.m.r, to
 * AppLog.onImageLoadEvent, the same target ImageLoadCallback uses.
 */
package com.jalvenix.network.callbacks;

import com.codename1.m.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ImageUpdateCallback implements b_2 {
   private static final ImageUpdateCallback instance = new ImageUpdateCallback();

   private ImageUpdateCallback() {
   }

   public static b_2 getInstance() {
      return instance;
   }

   public void a(a_2 response) {
      AppLog.onImageLoadEvent((r)response);
   }
}
