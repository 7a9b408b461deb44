/*
 * Holds a NetworkController, a listener, an Event array and a Runnable array. On each call to a it
 * passes all four, plus the event, to NetworkController.access$5700. The arrays are not copied, so
 * the callee sees their contents at callback time, not at creation.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.model.Event;

final class ItemsRunnablesCallback implements b_2 {
  private ItemsRunnablesCallback(NetworkController owner, f_2 listener, Event[] items, Runnable[] actions) {
    this.owner = owner;
    this.listener = listener;
    this.items = items;
    this.actions = actions;
  }
  public static b_2 create(NetworkController owner, f_2 listener, Event[] items, Runnable[] actions) {
    return new ItemsRunnablesCallback(owner, listener, items, actions);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$5700(this.owner, this.listener, this.items, this.actions, event);
  }
  
  private final NetworkController owner; 
  private final f_2 listener; 
  private final Event[] items; 
  private final Runnable[] actions;
}
