/*
 * Keeps a SearchResult reference and, each time run is invoked, passes it to
 * NetworkOps.flushSession; running it twice calls flushSession twice with the same object.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class FlushSessionTask implements Runnable {
   private final SearchResult session;

   private FlushSessionTask(SearchResult session) {
      this.session = session;
   }

   public static Runnable create(SearchResult session) {
      return new FlushSessionTask(session);
   }

   @Override
   public void run() {
      NetworkOps.flushSession(this.session);
   }
}
