/*
 * On each call to a, passes the owning NetworkController, a listener, a k target, an Event array
 * and a Runnable array, followed by the event, to NetworkController.access$5400. Both create and
 * the forwarded call put target before items, unlike EventsTargetRunnable, which takes items
 * first. Callers must follow this order, since mixing them up would not compile only by luck of
 * differing types.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.i.k;
import com.jalvenix.network.model.Event;

final class RunnableArrayCallback2 implements b_2 {
  private RunnableArrayCallback2(NetworkController owner, f_2 listener, k target, Event[] items, Runnable[] actions) {
    this.owner = owner;
    this.listener = listener;
    this.target = target;
    this.items = items;
    this.actions = actions;
  }
  public static b_2 create(NetworkController owner, f_2 listener, k target, Event[] items, Runnable[] actions) {
    return new RunnableArrayCallback2(owner, listener, target, items, actions);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$5400(this.owner, this.listener, this.target, this.items, this.actions, event);
  }
  
  private final NetworkController owner; 
  private final f_2 listener; 
  private final k target; 
  private final Event[] items; 
  private final Runnable[] actions;
}
