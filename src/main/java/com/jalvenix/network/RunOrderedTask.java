/*
 * Pairs a task array with a Boolean array and, when run, passes both to NetworkOps.runOrdered;
 * RunSequenceTask is identical except that it calls runSequence.
 */
package com.jalvenix.network;

final class RunOrderedTask implements Runnable {
   private final Runnable[] tasks;
   private final Boolean[] flags;

   private RunOrderedTask(Runnable[] tasks, Boolean[] flags) {
      this.tasks = tasks;
      this.flags = flags;
   }

   public static Runnable create(Runnable[] tasks, Boolean[] flags) {
      return new RunOrderedTask(tasks, flags);
   }

   @Override
   public void run() {
      NetworkOps.runOrdered(this.tasks, this.flags);
   }
}
