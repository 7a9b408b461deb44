/*
 * Holds a task array and a Boolean array by reference and hands both to NetworkOps.runSequence on
 * each run, so entries written into them after creation are seen.
 */
package com.jalvenix.network;

final class RunSequenceTask implements Runnable {
   private final Runnable[] tasks;
   private final Boolean[] flags;

   private RunSequenceTask(Runnable[] tasks, Boolean[] flags) {
      this.tasks = tasks;
      this.flags = flags;
   }

   public static Runnable create(Runnable[] tasks, Boolean[] flags) {
      return new RunSequenceTask(tasks, flags);
   }

   @Override
   public void run() {
      NetworkOps.runSequence(this.tasks, this.flags);
   }
}
