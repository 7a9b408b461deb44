/*
 * Runs NetworkController.access$4200 with an Event array and a k target fixed at creation. It has
 * the same shape as EventsTargetTaskRunnable, which calls access$4400 instead.
 */
package com.jalvenix.network;

import com.codename1.y.i.k;
import com.jalvenix.network.model.Event;

final class EventsTargetRunnable implements Runnable {
  private EventsTargetRunnable(Event[] items, k target) {
    this.items = items;
    this.target = target;
  }
  public static Runnable create(Event[] items, k target) {
    return new EventsTargetRunnable(items, target);
  }
  @Override
  public void run() {
    NetworkController.access$4200(this.items, this.target);
  }
  
  private final Event[] items; 
  private final k target;
}
