/*
 * Wraps a SearchResult in a Runnable whose run method calls NetworkOps.finish on it, so the call
 * can be queued like any other task.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class FinishTask implements Runnable {
   private final SearchResult session;

   private FinishTask(SearchResult session) {
      this.session = session;
   }

   public static Runnable create(SearchResult session) {
      return new FinishTask(session);
   }

   @Override
   public void run() {
      NetworkOps.finish(this.session);
   }
}
