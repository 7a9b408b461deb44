/*
 * Runnable that calls AppLog.handleUrl with the service and URL fixed at creation; the private
 * constructor leaves create as the only way to build one.
 */
package com.jalvenix.network.callbacks;

final class ChatRunnable implements Runnable {
   private final AppLog service;
   private final String url;

   private ChatRunnable(AppLog service, String url) {
      this.service = service;
      this.url = url;
   }

   public static Runnable create(AppLog service, String url) {
      return new ChatRunnable(service, url);
   }

   public void run() {
      AppLog.handleUrl(this.service, this.url);
   }
}
