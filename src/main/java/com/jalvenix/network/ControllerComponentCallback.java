/*
 * Implements b_2 by binding an Event array, a Runnable and a z at creation. Each call to a
 * forwards those three and its argument to NetworkController.access$6700.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.z;
import com.jalvenix.network.model.Event;

final class ControllerComponentCallback implements b_2 {
  private ControllerComponentCallback(Event[] items, Runnable task, z component) {
    // The array reference itself is stored, so element changes the caller makes later are seen
    // when a runs.
    this.items = items;
    this.task = task;
    this.component = component;
  }
  public static b_2 create(Event[] items, Runnable task, z component) {
    return new ControllerComponentCallback(items, task, component);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$6700(this.items, this.task, this.component, event);
  }
  
  private final Event[] items; 
  private final Runnable task; 
  private final z component;
}
