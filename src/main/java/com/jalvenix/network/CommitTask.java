/*
 * Captures a SearchResult and, when run, hands it to NetworkOps.commit; FinishTask and
 * FlushSessionTask have the same shape for finish and flushSession.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class CommitTask implements Runnable {
   private final SearchResult session;

   private CommitTask(SearchResult session) {
      this.session = session;
   }

   public static Runnable create(SearchResult session) {
      return new CommitTask(session);
   }

   @Override
   public void run() {
      NetworkOps.commit(this.session);
   }
}
